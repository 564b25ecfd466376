package app.theme;

import java.util.HashMap;

/**
 * The border of a component: its colours, widths and corner radii.
 * <p>
 * Values are put by attribute name (see the KEY_ constants); the complete methods then turn them
 * into the per-side fields, a side without a value of its own taking the value set for all sides.
 * Widths and radii are given in dp and kept in pixels.
 */
public class BorderAttributes {

    public static final String KEY_STYLE = "borderStyle";
    public static final String KEY_DENSITY = "density";
    public static final String KEY_SCALED_DENSITY = "scaledDensity";
    public static final String KEY_COLOR = "borderColor";
    public static final String KEY_LEFT_COLOR = "borderLeftColor";
    public static final String KEY_TOP_COLOR = "borderTopColor";
    public static final String KEY_RIGHT_COLOR = "borderRightColor";
    public static final String KEY_BOTTOM_COLOR = "borderBottomColor";
    public static final String KEY_WIDTH = "borderWidth";
    public static final String KEY_LEFT_WIDTH = "borderLeftWidth";
    public static final String KEY_TOP_WIDTH = "borderTopWidth";
    public static final String KEY_RIGHT_WIDTH = "borderRightWidth";
    public static final String KEY_BOTTOM_WIDTH = "borderBottomWidth";
    public static final String KEY_RADIUS = "borderRadius";
    public static final String KEY_TOP_LEFT_RADIUS = "borderTopLeftRadius";
    public static final String KEY_TOP_RIGHT_RADIUS = "borderTopRightRadius";
    public static final String KEY_BOTTOM_RIGHT_RADIUS = "borderBottomRightRadius";
    public static final String KEY_BOTTOM_LEFT_RADIUS = "borderBottomLeftRadius";

    /** The style that paints the border as a gradient from the left and top colours to the others. */
    public static final String STYLE_GRADIENT = "gradient";

    /** The values as put, by attribute name. */
    public final HashMap<String, Object> values = new HashMap<>();

    public int leftColor;
    public int topColor;
    public int rightColor;
    public int bottomColor;
    public float leftWidth;
    public float topWidth;
    public float rightWidth;
    public float bottomWidth;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    /** How far the content sits inside each edge, in pixels. */
    public float leftInset;
    public float topInset;
    public float rightInset;
    public float bottomInset;

    /** Keeps value under key; a null value leaves what is there. */
    public void put(Object value, String key) {
        if (value != null && key != null) {
            values.put(key, value);
        }
    }

    private float density() {
        Object density = values.get(KEY_DENSITY);
        return density instanceof Number && ((Number) density).floatValue() > 0 ? ((Number) density).floatValue() : 1f;
    }

    private int color(String key, int fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private float size(String key, float fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() * density() : fallback;
    }

    public void completeColors() {
        int all = color(KEY_COLOR, 0);
        leftColor = color(KEY_LEFT_COLOR, all);
        topColor = color(KEY_TOP_COLOR, all);
        rightColor = color(KEY_RIGHT_COLOR, all);
        bottomColor = color(KEY_BOTTOM_COLOR, all);
    }

    public void completeWidths() {
        float all = size(KEY_WIDTH, 0f);
        leftWidth = size(KEY_LEFT_WIDTH, all);
        topWidth = size(KEY_TOP_WIDTH, all);
        rightWidth = size(KEY_RIGHT_WIDTH, all);
        bottomWidth = size(KEY_BOTTOM_WIDTH, all);
    }

    public void completeRadii() {
        float all = size(KEY_RADIUS, 0f);
        topLeftRadius = size(KEY_TOP_LEFT_RADIUS, all);
        topRightRadius = size(KEY_TOP_RIGHT_RADIUS, all);
        bottomRightRadius = size(KEY_BOTTOM_RIGHT_RADIUS, all);
        bottomLeftRadius = size(KEY_BOTTOM_LEFT_RADIUS, all);
    }

    /** The content sits inside the border's widths; call after completeWidths. */
    public void completeInsets() {
        leftInset = leftWidth;
        topInset = topWidth;
        rightInset = rightWidth;
        bottomInset = bottomWidth;
    }

    public boolean isGradient() {
        return STYLE_GRADIENT.equals(values.get(KEY_STYLE));
    }

    /** True where any side has a width and a colour that is not fully transparent. */
    public boolean isVisible() {
        return (leftWidth > 0 && (leftColor >>> 24) != 0) || (topWidth > 0 && (topColor >>> 24) != 0)
                || (rightWidth > 0 && (rightColor >>> 24) != 0) || (bottomWidth > 0 && (bottomColor >>> 24) != 0);
    }
}
