package app.badge;

/**
 * The pool that a scan's state keeps a hold on.
 */
public final class Pool {
}
