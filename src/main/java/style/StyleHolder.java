package style;

/**
 * A container whose touch handling and fixed margins the screen's style sets.
 */
public interface StyleHolder {

    /** Lets the container's own touch handling (dragging) take touches from its children. */
    void enableTouchIntercept();

    /** Leaves touches to the children. */
    void disableTouchIntercept();

    /** Margins in pixels; -1 for a side leaves that side to the scaled margin. */
    void setFixedMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin);
}
