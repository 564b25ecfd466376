package app.render;

/**
 * Hold a text label
 */
public interface Labeled {

    /**
     * Gets a text label for this Object
     *
     * @return The label
     */
    public String getLabel();
}
