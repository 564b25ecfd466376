/*
 * Stands in for an EventSink that may not exist yet. getFlag, hasFlag and isInitialized read the
 * delegate reference on each call and answer NOOP_FLAG or false while it is null. logEvent instead
 * wraps the event in an EventDispatch and hands it to eventSource.whenAvailable, and the
 * constructor registers a ConfigListener holding this proxy on the same source.
 */
package app.events3;

import app.adapters.EventAdapters;
import app.measurement.EventParams;
import app.format.ResourceUtils;
import app.tasks.ConfigListener;
import app.util.ScanHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class EventSinkProxy implements EventSink {
    public final EventAdapters<EventSink> eventSource;
    /**
     * Starts null; because each query reads it afresh, a sink stored later is seen by the next
     * call.
     */
    public final AtomicReference<EventSink> delegate = new AtomicReference<>(null);
    public static final NoopFlag NOOP_FLAG = new NoopFlag();

    public EventSinkProxy(EventAdapters<EventSink> eventSource) {
        this.eventSource = eventSource;
        eventSource.whenAvailable(new ConfigListener(this));
    }

    @Override
    public final FlagValue getFlag(String name) {
        EventSink delegate = this.delegate.get();
        return delegate == null ? NOOP_FLAG : delegate.getFlag(name);
    }

    @Override
    public final void logEvent(String name, String origin, long timestamp, EventParams params) {
        DebugLog log = DebugLog.DEFAULT;
        int key = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(key * 3 % key == 0 ? "" : ResourceUtils.decodeString(29, ""), 38, 5);
        log.logIfLoggable(2);
        // Logging does not consult delegate at all; the event goes to eventSource even while
        // delegate is null.
        this.eventSource.whenAvailable(new EventDispatch(name, origin, timestamp, params));
    }

    @Override
    public final boolean hasFlag(String name) {
        EventSink delegate = this.delegate.get();
        return delegate != null && delegate.hasFlag(name);
    }

    @Override
    public final boolean isInitialized() {
        EventSink delegate = this.delegate.get();
        return delegate != null && delegate.isInitialized();
    }

    public static final class NoopFlag implements FlagValue {
    }
}
