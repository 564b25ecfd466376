package shapes;

/**
 * The viewfinder shapes, numbered from 1 (1 circle, 2 rounded rectangle), and their values in the
 * mb_shapeType attribute.
 */
public final class ShapeMap {

    /** The shape numbers 1 to count. */
    public static int[] getValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The mb_shapeType attribute value of a shape number. */
    public static int lookupValue(int shape) {
        return shape - 1;
    }
}
