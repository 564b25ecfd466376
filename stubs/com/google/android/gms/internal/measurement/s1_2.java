// Stand-in for com.google.android.gms.internal.measurement.s1_2 (the measurement client): not the real library
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the analytics calls one after another and keeps what they logged. */
public class s1_2 {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    // Whether analytics collection is on
    public volatile boolean enabled = true;

    // The logged events: origin, name and parameters of each
    public final List<Object[]> events = new ArrayList<>();

    // The user properties by name
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    // Queues a call; the calls run in the order they came
    public final void e(Runnable task) {
        worker.execute(task);
    }

    synchronized void logEvent(String origin, String name, Bundle params) {
        if (enabled) {
            events.add(new Object[] {origin, name, params == null ? new Bundle() : new Bundle(params)});
        }
    }

    void setUserProperty(String name, Object value) {
        if (!enabled || name == null) {
            return;
        }
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
