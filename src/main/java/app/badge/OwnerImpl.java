package app.badge;

/** The owner of a frame pool: frames made for it go back to its pool when they are recycled. */
public final class OwnerImpl {
    public final FramePool framePool;

    public OwnerImpl(FramePool framePool) {
        this.framePool = framePool;
    }
}
