package decode;

/**
 * A decoded piece of a field: the bit position after it, its text and, when the piece ended on
 * half a numeric pair, the one digit left over.
 */
public final class MapIterator {
    public final int position;
    public final String text;
    public final boolean hasExtra;
    public final int extra;

    public MapIterator(int position, String text) {
        this.position = position;
        this.text = text;
        this.hasExtra = false;
        this.extra = 0;
    }

    public MapIterator(int position, String text, int extra) {
        this.position = position;
        this.text = text;
        this.hasExtra = true;
        this.extra = extra;
    }
}
