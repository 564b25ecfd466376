package app.config;

/** How urgently a stored event is sent: the mode a transport uses for it. */
public enum ConfigData {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
