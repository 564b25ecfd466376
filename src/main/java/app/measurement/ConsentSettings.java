package app.measurement;

/** Consent settings of the measurement service. */
public final class ConsentSettings {

    /** The kinds of consent, in the order in which they are stored. */
    public enum Type2 {
        FIRST,
        SECOND,
        THIRD,
        FOURTH
    }
}
