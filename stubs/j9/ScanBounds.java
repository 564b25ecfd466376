// Stand-in for the obfuscated BlinkID class j9.ScanBounds: not the real library
package j9;

/** The first and last index of a range of scanned segments. */
public class ScanBounds {

    public final int start;
    public final int end;

    public ScanBounds(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public ScanBounds(ScanBounds other) {
        this(other.start, other.end);
    }
}
