package app.render;

import java.util.List;

/**
 * A Renderer that also reports the item indices of its current row and column arrangement.
 */
public interface IndexedRenderer extends Renderer {


    /**
     * Gets the indices for current row arrangement
     * @return An indexed reference to each item in the row
     */
    public List<Integer> getRangeIndices();

    /**
     * Gets the indices for current column arrangement
     * @return An indexed reference to each item in the column
     */
    public List<Integer> getOrderedIndices();

}
