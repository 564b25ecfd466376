package app.action;

/**
 * Encodes the value an icon's click sends; kind says which encoding (0 for the value as it is).
 */
public final class ValueEncoder {
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }
}
