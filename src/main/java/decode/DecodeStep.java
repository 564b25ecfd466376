package decode;

/**
 * A decoded pair of digits and the bit position after it; a digit of 10 stands for the end of the
 * numeric data (FNC1).
 */
public final class DecodeStep {
    public final int end;
    public final int symbol;
    public final int extra;

    public DecodeStep(int end, int symbol, int extra) {
        this.end = end;
        this.symbol = symbol;
        this.extra = extra;
    }
}
