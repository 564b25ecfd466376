package app.analytics2;

/** Keys of the parameters that the tracker sends on. */
public enum EventParams {
    KEY_A,
    KEY_B,
    KEY_C;

    // The name the analytics backend knows it by
    public final String value = name();
}
