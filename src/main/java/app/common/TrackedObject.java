package app.common;

/** An object whose collection is watched through a {@link CleanupReference}, which then runs its cleanup. */
public class TrackedObject {
}
