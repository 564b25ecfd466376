package app.ui5;

/**
 * A component laid out by the configured screen: its fixed and percentage sizes, margins, paddings,
 * position, alignment, background and effects.
 */
public interface LayoutElement extends ComponentView {

    void setFixedWidth(int fixedWidth);

    void setFixedHeight(int fixedHeight);

    int getFixedHeight();

    int getFixedWidth();

    void setWidthPercentage(float widthPercentage);

    void setHeightPercentage(float heightPercentage);

    /**
     * Paddings as percentages of the screen's width. A view that keeps no paddings of its own takes
     * them as its view paddings.
     */
    default void setPaddingPercentages(float leftPercentage, float topPercentage, float rightPercentage, float bottomPercentage) {
        if (this instanceof android.view.View) {
            android.view.View view = (android.view.View) this;
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.setPadding((int) (width * leftPercentage / 100f + 0.5f), (int) (width * topPercentage / 100f + 0.5f),
                    (int) (width * rightPercentage / 100f + 0.5f), (int) (width * bottomPercentage / 100f + 0.5f));
        }
    }

    void setPaddings(float leftPadding, float topPadding, float rightPadding, float bottomPadding);

    void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin);

    void setPosition(float aLeftPercentage, float aLeftFixed, float aTopPercentage, float aTopFixed, int zIndex,
            PositionType positionType);

    void setxPosition(int xPosition);

    void setyPosition(int yPosition);

    default int getMeasuredLeftPadding() {
        return this instanceof android.view.View ? ((android.view.View) this).getPaddingLeft() : 0;
    }

    default int getMeasuredRightPadding() {
        return this instanceof android.view.View ? ((android.view.View) this).getPaddingRight() : 0;
    }

    default int getMeasuredTopPadding() {
        return this instanceof android.view.View ? ((android.view.View) this).getPaddingTop() : 0;
    }

    default int getMeasuredBottomPadding() {
        return this instanceof android.view.View ? ((android.view.View) this).getPaddingBottom() : 0;
    }

    float getAleftPercentage();

    float getAleftFixed();

    float getAtopPercentage();

    float getAtopFixed();

    int getzIndex();

    int getxPosition();

    int getyPosition();

    PositionType getPositionType();

    /** True for a container whose children are placed at absolute positions; a leaf view has none. */
    default boolean isAbsolute() {
        return false;
    }

    void setComponentVerticalAlignment(String alignment);

    void setComponentInnerAlignment(String alignment);

    void setComponentBackgroundColor(Integer fillColor);

    void setComponentBackgroundDrawable(String drawable);

    /** Only containers place children; a leaf view has none to place and keeps the default. */
    default void setContainsAbsolutePositionChildren(boolean containsAbsolute) {
    }

    void computeMargins();

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnCallEffect();

    String getOnLoadEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean executed);

    /**
     * Sets the point the component is scaled and rotated about, written as "x y": each of left,
     * center, right (top, center, bottom), a percentage of the size, or pixels. Where origin is
     * empty the second value, the attribute as written, is used; where both are, the centre stays.
     */
    default void setTransformOrigin(String origin, String fallback) {
        if (!(this instanceof android.view.View)) {
            return;
        }
        final android.view.View view = (android.view.View) this;
        String text = origin != null && !origin.trim().isEmpty() ? origin : fallback;
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        final String[] parts = text.trim().split("[\\s,]+");
        Runnable apply = () -> {
            view.setPivotX(originOffset(parts[0], view.getWidth()));
            view.setPivotY(originOffset(parts.length > 1 ? parts[1] : parts[0], view.getHeight()));
        };
        if (view.getWidth() == 0 && view.getHeight() == 0) {
            view.post(apply);
        } else {
            apply.run();
        }
    }

    /** One coordinate of a transform origin, in pixels from the left or top edge of size. */
    static float originOffset(String part, int size) {
        String value = part.trim().toLowerCase(java.util.Locale.ROOT);
        switch (value) {
            case "left":
            case "top":
                return 0f;
            case "right":
            case "bottom":
                return size;
            case "center":
                return size / 2f;
            default:
                break;
        }
        try {
            if (value.endsWith("%")) {
                return size * Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
            }
            return Float.parseFloat(value.endsWith("px") ? value.substring(0, value.length() - 2) : value);
        } catch (NumberFormatException e) {
            return size / 2f;
        }
    }
}
