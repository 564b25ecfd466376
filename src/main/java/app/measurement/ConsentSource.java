package app.measurement;

/** Where a consent setting came from; each source is stored as its own symbol. */
public enum ConsentSource {
    UNSET('-'),
    DEFAULT('d'),
    LOCAL('l'),
    REMOTE('r'),
    LEVEL_BASE('b'),
    LEVEL_LOW('w'),
    LEVEL_HIGH('h');

    public final char symbol;

    ConsentSource(char symbol) {
        this.symbol = symbol;
    }
}
