package app.render;

/**
 * Objects with width and height
 */
public interface Dimensions {

    /**
     * Gets current measure of width
     * @return Horizontal dimension
     */
    public int getWidth();

    /**
     * Gets current measure of height
     * @return Vertical dimension
     */
    public int getHeight();


}
