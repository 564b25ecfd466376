package badge;

import lifecycle.LifecycleListener;

/**
 * Follows the start and stop of a screen for its badge: the state changes on the queue, and two optional
 * listeners are told as well.
 */
public final class BadgeController {
    public BadgeState state;
    public final TaskQueue queue;
    public LifecycleListener primaryListener;
    public LifecycleListener secondaryListener;

    public BadgeController(BadgeState state, TaskQueue queue) {
        this.state = state;
        this.queue = queue;
    }
}
