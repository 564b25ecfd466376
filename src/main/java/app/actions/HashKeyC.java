/*
 * Key type; equals and hashCode each throw NullPointerException whenever called.
 */
package app.actions;

public final class HashKeyC<K, V> {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
