package app.measurement;

/** Groups of consent types that are stored and sent together. */
public enum ConsentTypeGroup {
    /** The consent types of the separately stored consent settings ({@link ConsentSettings3}). */
    SETTINGS(ConsentSettings.Type2.THIRD),
    /** The consent types of storage, read from a consent bundle and stored in {@link ConsentSettings}. */
    STORAGE(ConsentSettings.Type2.FIRST, ConsentSettings.Type2.SECOND);

    public final ConsentSettings.Type2[] types;

    ConsentTypeGroup(ConsentSettings.Type2... types) {
        this.types = types;
    }
}
