package app.actions;

/**
 * A map that cannot change: it answers its size and the value of a key (null when absent).
 */
public abstract class ImmutableMap<K, V> {

    public abstract int size();

    public abstract Object get(Object key);
}
