/*
 * Generic no-argument supplier; the providers in this package implement it as a raw type.
 */
package app.measurement;

public interface ValueSupplier3<V> {
    V get();
}
