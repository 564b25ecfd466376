package app.measurement;

/** Groups of consent types that are stored and sent together. */
public enum ConsentTypeGroup {
    /** The consent types of the separately stored consent settings ({@link ConsentSettings3}). */
    SETTINGS(ConsentSettings.Type2.THIRD);

    public final ConsentSettings.Type2[] types;

    ConsentTypeGroup(ConsentSettings.Type2... types) {
        this.types = types;
    }
}
