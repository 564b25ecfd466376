package app.events;

/** Keys of the parameters that a tracked event arrives with. */
public enum ParamKey {
    KEY_TYPE,
    KEY_FIRST,
    KEY_SECOND,
    KEY_THIRD;

    // The name the analytics backend knows it by
    public final String value = name();
}
