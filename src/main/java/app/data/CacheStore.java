package app.data;

/**
 * The cache store that {@link ConstantProvider} hands out: one shared default.
 */
public final class CacheStore {
    public static final CacheStore DEFAULT = new CacheStore();

    private CacheStore() {
    }
}
