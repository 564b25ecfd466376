package app.events;

/** Parameter values that the tracker looks for. */
public enum ParamValue {
    TYPE_C;

    // The name the analytics backend knows it by
    public final String value = name();
}
