package app.config3;

/** One block of a configuration file: its text value, its mode and its kind. */
public final class ConfigBlock {
    public enum Mode {
        NONE,
        ONE,
        TWO,
        THREE,
        FOUR
    }

    public enum Kind {
        NONE,
        TYPE_A,
        TYPE_B
    }

    public String value;
    public Mode mode = Mode.NONE;
    public Kind kind = Kind.NONE;
}
