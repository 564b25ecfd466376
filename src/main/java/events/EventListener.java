package events;

/**
 * A listener the controller notifies of an event it passes on to its plug-ins.
 */
public interface EventListener {
    void onEvent();
}
