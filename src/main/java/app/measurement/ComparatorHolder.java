package app.measurement;

import java.util.Comparator;

/** The order of queued trigger URIs: by priority, then oldest first. */
public final class ComparatorHolder implements Comparator<TriggerUri> {
    public static final ComparatorHolder INSTANCE = new ComparatorHolder();

    private ComparatorHolder() {
    }

    @Override
    public final int compare(TriggerUri first, TriggerUri second) {
        int byPriority = Integer.compare(first.priority, second.priority);
        return byPriority != 0 ? byPriority : Long.compare(first.timestamp, second.timestamp);
    }
}
