/*
 * Holds a fixed number of row Blocks and turns them into a scaled byte grid, where each row is
 * widened by xScale and repeated yScale times, with the first Block at the bottom of the result.
 */
package app.encoding;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final Block[] blocks;
    public int currentIndex;
    public final int columnCount;
    public final int width;

    public BitMatrix(int count, int columns) {
        this.blocks = new Block[count];
        for (int i = 0; i < this.blocks.length; i++) {
            this.blocks[i] = new Block((columns + 4) * 17 + 1);
        }
        this.width = columns * 17;
        this.columnCount = count;
        this.currentIndex = -1;
    }

    /**
     * currentIndex starts at -1, so it must be moved to a valid row before this is called, or the
     * array access throws.
     */
    public final Block getCurrentBlock() {
        return this.blocks[this.currentIndex];
    }

    public final byte[][] scaleMatrix(int xScale, int yScale) {
        int rows = this.columnCount * yScale;
        int rowWidth = this.width * xScale;
        int[] dimensions = new int[2];
        dimensions[1] = rowWidth;
        dimensions[0] = rows;
        byte[][] result = (byte[][]) Array.newInstance((Class<?>) Byte.TYPE, dimensions);
        int length = result.length;
        int y = 0;
        // Rows are filled from the bottom up.
        while (y < length) {
            int remaining = length - y;
            // Each source row serves yScale consecutive y values and each of its bytes is copied
            // xScale times; for example, with yScale 2, blocks[0] fills the last two result rows.
            int scaledLength = this.blocks[y / yScale].row.length * xScale;
            byte[] scaled = new byte[scaledLength];
            for (int i = 0; i < scaledLength; i++) {
                scaled[i] = this.blocks[y / yScale].row[i / xScale];
            }
            result[remaining - 1] = scaled;
            y++;
        }
        return result;
    }
}
