package listeners;

/**
 * A lifecycle listener that is also told when the program starts with no activity to attach to.
 */
public interface ActivityIdleListener {

    void onIdle();
}
