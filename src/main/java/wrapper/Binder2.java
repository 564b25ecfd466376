package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps an object (such as a frame's pixel buffer) in a binder so that it can be handed to a
 * remote detector service within this process, which reads it back through {@link #unwrap}.
 */
public final class Binder2<T> extends Binder implements IInterface {
    private final T value;

    public Binder2(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public T getValue() {
        return value;
    }

    /** Reads the wrapped object back from a binder made by this class, or null for any other. */
    public static Object unwrap(IBinder binder) {
        return binder instanceof Binder2 ? ((Binder2<?>) binder).value : null;
    }
}
