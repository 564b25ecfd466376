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

    void setPaddingPercentages(float leftPercentage, float topPercentage, float rightPercentage, float bottomPercentage);

    void setPaddings(float leftPadding, float topPadding, float rightPadding, float bottomPadding);

    void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin);

    void setPosition(float aLeftPercentage, float aLeftFixed, float aTopPercentage, float aTopFixed, int zIndex,
            PositionType positionType);

    void setxPosition(int xPosition);

    void setyPosition(int yPosition);

    int getMeasuredLeftPadding();

    int getMeasuredRightPadding();

    int getMeasuredTopPadding();

    int getMeasuredBottomPadding();

    float getAleftPercentage();

    float getAleftFixed();

    float getAtopPercentage();

    float getAtopFixed();

    int getzIndex();

    int getxPosition();

    int getyPosition();

    PositionType getPositionType();

    boolean isAbsolute();

    void setComponentVerticalAlignment(String alignment);

    void setComponentInnerAlignment(String alignment);

    void setComponentBackgroundColor(Integer fillColor);

    void setComponentBackgroundDrawable(String drawable);

    void setContainsAbsolutePositionChildren(boolean containsAbsolute);

    void computeMargins();

    void setEffects(String onLoadEffect, String onCallEffect);

    String getOnCallEffect();

    String getOnLoadEffect();

    boolean isOnLoadEffectExecuted();

    void setOnLoadEffectExecuted(boolean executed);
}
