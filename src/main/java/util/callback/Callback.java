/*
 * Runs a Supplier through execute and returns a value of the Supplier's type.
 */
package util.callback;

public interface Callback {
    <T> T execute(Supplier<T> supplier);

    interface Supplier<T> {
        T get();
    }
}
