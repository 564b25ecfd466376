package shadow;

/**
 * A view that draws a configured drop shadow. All values are as configured (colour, blur radius and
 * the two offsets); a null one keeps what is set.
 */
public interface ShadowView {
    void setShadow(String color, String radius, String offsetX, String offsetY);
}
