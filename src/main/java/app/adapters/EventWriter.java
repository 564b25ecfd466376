package app.adapters;

/** Gives the value that an {@link EventAdapters} waited for. */
public interface EventWriter<T> {
    T get();
}
