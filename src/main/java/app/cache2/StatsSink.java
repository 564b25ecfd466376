package app.cache2;

import java.util.LinkedHashMap;
import java.util.Map;

import android.util.Log;

import app.metrics.MetricsSink;

/**
 * The statistics client: counts the screens that were shown and closed.
 */
public class StatsSink implements MetricsSink {

    // The number of closes counted for each category and action
    private final Map<String, Integer> counts = new LinkedHashMap<>();
    private volatile boolean debugEnabled;

    /** Whether statistics are being collected. */
    public boolean isEnabled() {
        return true;
    }

    /** Counts a screen that closed: its session index, category and action. */
    public void track(int index, String category, String action) {
        String key = category + "/" + action;
        int count;
        synchronized (counts) {
            Integer kept = counts.get(key);
            count = kept == null ? 1 : kept + 1;
            counts.put(key, count);
        }
        if (debugEnabled) {
            Log.d("StatsSink", index + " " + key + " " + count);
        }
    }

    /** The number of closes counted for a category and action. */
    public int getCount(String category, String action) {
        synchronized (counts) {
            Integer kept = counts.get(category + "/" + action);
            return kept == null ? 0 : kept;
        }
    }

    /** Turns the client's debug mode on or off. */
    public void setDebugEnabled(Boolean enabled) {
        debugEnabled = enabled != null && enabled;
    }
}
