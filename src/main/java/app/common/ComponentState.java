package app.common;

import java.util.ArrayDeque;

/** State kept per thread for the threads that {@link WrappingThreadFactory} makes. */
public final class ComponentState {
    /** The queue of the current thread; {@link DispatchRunnable} gives each new thread an empty one. */
    public static final ThreadLocal<ArrayDeque<Object>> queue = new ThreadLocal<>();

    private ComponentState() {
    }
}
