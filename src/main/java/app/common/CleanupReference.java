/*
 * Phantom reference to a TrackedObject, enqueued on the given queue after collection, carrying a
 * shared set of references and a cleanup action that is always NoOpRunnable.
 */
package app.common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanup;
    public final Set<CleanupReference> tracked;

    public CleanupReference(TrackedObject referent, ReferenceQueue queue, Set set) {
        super(referent, queue);
        this.tracked = set;
        this.cleanup = NoOpRunnable.INSTANCE;
    }

}
