package app.config;

/** A stored app config as read back: its bytes, and the two texts stored with it. */
public final class ConfigRecord {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigRecord(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
