package app.mapenums

// The events a map component handles by name: reload its markers and routes, or run its call effect
enum class MapAction(val value: String) {
    MARKERS("markers"),
    CALL("call")
}
