package maps.dynamic;

/** An object of this process wrapped to be handed to the map service. */
public final class Binder2<T> extends RemoteObject.Stub {
    public final T value;

    public Binder2(T value) {
        this.value = value;
    }
}
