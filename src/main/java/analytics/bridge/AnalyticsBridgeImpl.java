/*
 * Implements the bridge as one shared instance that wraps a MeasurementSdk. getInstance builds
 * that instance once, passing the application context and a small bundle to s1_2.c. logEvent and
 * setUserProperty screen each call through EventFilter, and any call that passes is handed to the
 * SDK client as a task through client.e. createHandler keeps one handler per non-empty origin in
 * the shared handlers map. It picks the handler class by comparing the origin with two strings
 * that c1.v produces.
 */
package analytics.bridge;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.s1_2;

import java.util.concurrent.ConcurrentHashMap;

import app.util.ScanHelper;

import connector.ConnectorListener;

import core.AppInstance;

import events.EventBus;

import filters.EventFilter;
import filters.ListenerBinding;
import filters.ListenerBridge;

import sdk.MeasurementSdk;

import strings.StringTable;

public final class AnalyticsBridgeImpl implements AnalyticsBridge {

    /**
     * Volatile, so that threads which skip the synchronized block in getInstance still see a fully
     * built instance.
     */
    public static volatile AnalyticsBridgeImpl instance;

    public final MeasurementSdk service;

    /**
     * A raw map from origin to a ListenerBinding or ListenerBridge object, filled by
     * createHandler; nothing in this class removes entries.
     */
    public final ConcurrentHashMap handlers;

    /**
     * All four arguments are null-checked on every call, including calls after the instance
     * exists, so a null always throws NullPointerException. Arguments given after the first
     * successful call have no other effect.
     */
    @KeepForSdk
    public static AnalyticsBridge getInstance(AppInstance requestContext, Context app, EventBus eventBus) {
        Preconditions.checkNotNull(requestContext);
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(eventBus);
        Preconditions.checkNotNull(app.getApplicationContext());
        // Double-checked locking: the outer test avoids taking the class lock once the instance is
        // set, and the inner test stops two racing threads from both building it.
        if (instance == null) {
            synchronized (AnalyticsBridgeImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    // Only an active AppInstance registers the bus subscriber and stores the flag;
                    // otherwise the client is built with an empty bundle.
                    if (requestContext.isActive()) {
                        // Runnable::run as the executor makes the bus call NullCallback on the
                        // thread that publishes the event.
                        eventBus.subscribe(Runnable::run, NullCallback.INSTANCE);
                        int code = ScanHelper.seed();
                        bundle.putBoolean(ScanHelper.xorWithKey((((code * 2) % code) == 0 ? "" : StringTable.lookup(76, 7, "")), 43, 5), requestContext.isFlagEnabled());
                    }
                    // The wrapped MeasurementSdk is field d of the object that s1_2.c returns for
                    // this context and bundle.
                    instance = new AnalyticsBridgeImpl(s1_2.c(app, bundle).d);
                }
            }
        }
        return instance;
    }

    /**
     * A caller may also construct this directly; such an object is separate from the singleton and
     * starts with its own empty handler map.
     */
    public AnalyticsBridgeImpl(MeasurementSdk service) {
        Preconditions.checkNotNull(service);
        this.service = service;
        this.handlers = new ConcurrentHashMap();
    }

    @Override
    @KeepForSdk
    public final ListenerHandle createHandler(String origin, ConnectorListener listener) {
        Preconditions.checkNotNull(listener);
        // A blocked origin gets no handler and a null return, and nothing is put in the map.
        if ((EventFilter.blockedOrigins.contains(origin))) {
            return null;
        }
        int count = 0;
        boolean isEmpty = origin.isEmpty();
        // An existing entry for a non-empty origin refuses a second registration. An empty origin
        // skips this test and falls through to the string matching.
        if ((!isEmpty) && this.handlers.containsKey(origin) && this.handlers.get(origin) != null) {
            count = 1;
        }
        if (count != 0) {
            return null;
        }
        int key = 42;
        String str2 = "";
        int code = c1.u();
        // First candidate origin: a match binds the listener through a ListenerBinding over the
        // same service.
        String str = c1.v(47, 2, (((code * 2) % code) != 0 ? ScanHelper.xorWithKey(str2, 104, key) : str2));
        Object handler;
        if (str.equals(origin)) {
            handler = new ListenerBinding(this.service, listener);
        } else {
            int code2 = c1.u();
            // Second candidate origin: a match uses a ListenerBridge. Any other origin leaves
            // handler null, so the method returns null and leaves the map unchanged.
            str = c1.v(94, 5, (((code2 * 5) % code2) != 0 ? c1.v(43, 13, str2) : str2));
            if (str.equals(origin)) {
                handler = new ListenerBridge(this.service, listener);
            } else {
                handler = null;
            }
        }
        if (handler == null) {
            return null;
        }
        // The map entry is what holds the handler; the ListenerHandle returned is built with no
        // arguments.
        this.handlers.put(origin, handler);
        return new ListenerHandle();
    }

    /**
     * Drops the event with no signal at the first failing check, in this order: blocked origin,
     * blocked name, any blocked parameter key, then EventFilter.isEventAllowed. An event that
     * passes has prepareParams called on the same Bundle that is then queued.
     */
    @Override
    @KeepForSdk
    public final void logEvent(String origin, String name, Bundle params) {
        // count works as a keep flag: 1 keeps the event, 0 drops it.
        int count = 1;
        if ((EventFilter.blockedOrigins.contains(origin))) {
            return;
        }
        // Skip blocked event names and events carrying any blocked parameter key
        if (EventFilter.blockedEvents.contains(name)) {
            count = 0;
        } else {
            o6_2 blockedParams = EventFilter.blockedParams;
            // Field d of blockedParams is used as its length. For example, with two blocked keys,
            // a params Bundle holding the second key sets count to 0 at k = 1 and stops the loop.
            int size = blockedParams.d;
            for (int k = 0; k < size; k++) {
                // params must be non-null whenever the blocked-key list is non-empty, or
                // containsKey throws.
                if (params.containsKey((String) blockedParams.get(k))) {
                    count = 0;
                    break;
                }
            }
        }
        if (count == 0) {
            return;
        }
        if (!EventFilter.isEventAllowed(origin, name, params)) {
            return;
        }
        EventFilter.prepareParams(origin, name, params);
        s1_2 client = this.service.client;
        n2_2 task = new n2_2(client, origin, name, params, true);

        // The task is handed to the client and the method returns at once; the caller learns of
        // neither delivery nor rejection.
        client.e(task);
    }

    /**
     * The property name, not the origin, is checked against EventFilter.blockedOrigins, then
     * isPropertyAllowed(name, value) must pass. Note that o2_2 takes origin last, unlike n2_2.
     */
    @Override
    @KeepForSdk
    public final void setUserProperty(String origin, String name, String value) {
        if ((EventFilter.blockedOrigins.contains(name))) {
            return;
        }
        boolean property = EventFilter.isPropertyAllowed(name, value);
        if (!property) {
            return;
        }
        s1_2 client = this.service.client;
        o2_2 task = new o2_2(client, name, value, origin, true);
        client.e(task);
    }
}
