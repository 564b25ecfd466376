package app.badge;

/**
 * The pool that a scan's state keeps a hold on.
 */
public final class Pool {
    /** Set once the native side that held the pool has let go of it. */
    public volatile boolean released;

    /** Lets go of the pool: the native side that held it is gone. */
    public final void a() {
        released = true;
    }

}
