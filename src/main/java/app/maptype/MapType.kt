package app.maptype

// How a route is travelled; the value is the mode the directions request names
enum class MapType(val value: String) {
    DEFAULT("driving"),
    WALKING("walking"),
    BICYCLING("bicycling"),
    TRANSIT("transit")
}
