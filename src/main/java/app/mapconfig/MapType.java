package app.mapconfig;

// The kinds of map to show; the value is the one the map takes
public enum MapType {
    NONE(0),
    NORMAL(1),
    SATELLITE(2),
    TERRAIN(3),
    HYBRID(4);

    public final int value;

    MapType(int value) {
        this.value = value;
    }
}
