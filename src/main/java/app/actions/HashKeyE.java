/*
 * Key type whose equals and hashCode both throw NullPointerException unconditionally.
 */
package app.actions;

public final class HashKeyE<K, V> {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
