package decode;

/**
 * One decoded character and the bit position after it.
 */
public final class CountSnapshot {
    public final int next;
    public final char character;

    public CountSnapshot(int next, char character) {
        this.next = next;
        this.character = character;
    }
}
