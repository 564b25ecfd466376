package app.encoding;

/**
 * One row of a {@link BitMatrix}: a module (0 or 1) for each position of the row.
 */
public final class Block {
    public final byte[] row;

    public Block(int width) {
        this.row = new byte[width];
    }
}
