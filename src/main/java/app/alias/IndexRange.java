/*
 * Half-open index range, fixed at start 999 and end 1000.
 */
package app.alias;

public final class IndexRange {
    public final int end;
    public final int start;

    public IndexRange() {
        this.start = 999;
        this.end = 1000;
    }
}
