package app.ui5;

/**
 * A view that renders one configured component.
 */
public interface ComponentView {

    /** How a component is placed in its container. */
    enum PositionType {
        DEFAULT,
        HORIZONTAL,
        VERTICAL
    }

    int getMeasuredLeftMargin();

    int getMeasuredRightMargin();

    int getMeasuredTopMargin();

    int getMeasuredBottomMargin();

    /** The width as a percentage of the container, -1 where none is set. */
    float getWidthPercentage();

    /** The height as a percentage of the container, -1 where none is set. */
    float getHeightPercentage();
}
