package app.vision;

/** Told of an event of a {@link Lifecycle} while that lifecycle runs. */
public interface LifecycleListener {
    void onEvent();
}
