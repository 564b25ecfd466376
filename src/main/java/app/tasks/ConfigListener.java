package app.tasks;

import app.adapters.EventAdapters;
import app.adapters.EventWriter;
import app.events3.EventSink;
import app.events3.EventSinkProxy;

/**
 * Runs once the event sink is available: the proxy hands its calls on to it from then on.
 */
public final class ConfigListener implements EventAdapters.EventAdapter {
    public final EventSinkProxy proxy;

    public ConfigListener(EventSinkProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void run(EventWriter writer) {
        proxy.delegate.set((EventSink) writer.get());
    }
}
