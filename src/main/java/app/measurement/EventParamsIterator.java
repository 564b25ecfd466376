package app.measurement;

import java.util.Iterator;

/** Iterates over the names of the parameters of an event. */
public final class EventParamsIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public EventParamsIterator(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }
}
