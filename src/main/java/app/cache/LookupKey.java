package app.cache;

/**
 * A key of a cache lookup: a kind and the value looked up. Loaders also hold one as their lock.
 */
public final class LookupKey {
    public final int kind;
    public final Object value;

    public LookupKey(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
