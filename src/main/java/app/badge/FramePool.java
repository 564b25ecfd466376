package app.badge;

/**
 * Recycled frames kept for reuse: a stack whose top index points at the last filled slot (-1 when
 * empty) and that holds at most limit + 1 frames.
 */
public final class FramePool {
    public final Frame[] frames;
    public final int limit;
    public int top = -1;

    public FramePool(int capacity) {
        this.frames = new Frame[capacity];
        this.limit = capacity - 1;
    }
}
