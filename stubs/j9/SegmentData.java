// Stand-in for the obfuscated BlinkID class j9.SegmentData: not the real library
package j9;

/** One scanned segment: the row it was read in and its value. */
public class SegmentData {

    public final int row;
    public final String value;

    public SegmentData(int row, String value) {
        this.row = row;
        this.value = value;
    }
}
