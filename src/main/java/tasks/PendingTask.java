package tasks;

import java.util.List;

import storage.CacheRequest;

/**
 * The files that one download fetches into the disk cache: the package itself, the file that describes it
 * (or null) and the further files that go with it.
 */
public final class PendingTask {
    public final CacheRequest primary;
    public final CacheRequest secondary;
    public final List<CacheRequest> all;

    public PendingTask(CacheRequest primary, CacheRequest secondary, List<CacheRequest> all) {
        this.primary = primary;
        this.secondary = secondary;
        this.all = all;
    }
}
