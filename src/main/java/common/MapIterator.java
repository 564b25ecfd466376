package common;

/** A point on the scanned image: where a found pattern lies. */
public class MapIterator {
    public final float x;
    public final float y;

    public MapIterator(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
