package sources;

/**
 * Where a screen's layout takes its session values from.
 */
public final class SessionSource {

    private SessionSource() {
    }

    /** The kinds of source, each with the number the configuration stores for it. */
    public enum Type {
        /** No session: the layout resolves its values without one. */
        NONE(0),
        /** The default values, before any session has been written. */
        DEFAULT(1),
        /** A session looked up by its name. */
        NAMED(2);

        public final int code;

        Type(int code) {
            this.code = code;
        }

        public static Type fromCode(int code) {
            for (Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
