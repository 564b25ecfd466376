package events;

import android.os.Bundle;

/**
 * An analytics event: its name and its parameters.
 */
public final class Event {
    public final String name;
    public final Bundle params;

    public Event(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
