package lifecycle;

/** Told when the screen (or component) it follows starts and stops. */
public interface LifecycleListener {

    void onStart();

    void onStop();
}
