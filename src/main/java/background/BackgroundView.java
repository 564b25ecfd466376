package background;

/**
 * A view that paints a configured background: a colour, an image and, where it can, a gradient and
 * a border edge.
 */
public interface BackgroundView {

    void setBackgroundColor(Integer color);

    void setBackgroundImage(String url);

    /** A view that paints no gradient shows the colour the gradient starts with. */
    default void setBackgroundGradient(BackgroundSpec.Gradient.BorderEdge edge, Integer from, Integer to) {
        setBackgroundColor(from);
    }

    /**
     * Sets the line along one edge. Views that paint their borders through
     * app.theme.BorderStyleListener take them from there and keep this default, which paints none.
     */
    default void applyStyle(BackgroundSpec.Border.BorderEdge edge, Integer color, Integer width) {
    }
}
