/*
 * Keeps one string sample, a sample count and a window start time in SharedPreferences under three
 * keys built from a prefix. addSample records values so each one seen in a window has an equal
 * chance to be the one kept, and consumeSample returns the kept value with the count once the
 * window has lasted at least period but no more than twice period. clearTimestamp starts a fresh
 * window by dropping the sample and count. Each method checks that it runs on the worker thread.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;

import base.StringCodec;
import util.StringUtils;

public final class TimedValueStore {
    public final AppPreferences measurement;
    public final String name;
    public final String timestampKey;
    public final String countKey;
    /**
     * Window length in currentTimeMillis milliseconds; the constructor requires it to be positive.
     */
    public final long period;

    public final Pair<String, Long> consumeSample() {
        this.measurement.verifyWorkerThread();
        this.measurement.verifyWorkerThread();
        long time = this.measurement.getPreferences().getLong(this.timestampKey, 0L);
        // With no stored start a window begins now and elapsed counts as 0, which is below the
        // positive period, so the call returns null.
        if (time == 0) {
            clearTimestamp();
            time = 0;
        } else {
            // abs lets a clock set back past the start time still give a non-negative elapsed
            // value.
            time = Math.abs(time - this.measurement.getClock().currentTimeMillis());
        }
        long period = this.period;
        if (time < period) {
            return null;
        }
        // Example with period 1000: elapsed 1500 returns the sample; elapsed 2500 is too late, so
        // the window restarts and null is returned.
        if (time > period << 1) {
            clearTimestamp();
            return null;
        }
        String string = this.measurement.getPreferences().getString(this.name, null);
        long count = this.measurement.getPreferences().getLong(this.countKey, 0L);
        // Reading resets the window, so each sample is handed out at most once.
        clearTimestamp();
        // EMPTY_PAIR marks a finished window that saw no sample.
        return (string == null || count <= 0) ? AppPreferences.EMPTY_PAIR : new Pair<>(string, Long.valueOf(count));
    }

    public final void addSample(String str) {
        this.measurement.verifyWorkerThread();
        // The first sample with no window yet starts one, which also drops any leftover value and
        // count.
        if (this.measurement.getPreferences().getLong(this.timestampKey, 0L) == 0) {
            clearTimestamp();
        }
        // A null sample is stored as the empty string.
        String value = str == null ? "" : str;
        long count = this.measurement.getPreferences().getLong(this.countKey, 0L);
        SharedPreferences.Editor editor;
        if (count <= 0) {
            editor = this.measurement.getPreferences().edit();
            editor.putString(this.name, value);
            editor.putLong(this.countKey, 1L);
        } else {
            // The new value replaces the stored one with probability 1 / (count + 1)
            long randomValue = this.measurement.getMeasurementUtils().secureRandom().nextLong() & Long.MAX_VALUE;
            long nextCount = count + 1;
            // Example: count 3 gives nextCount 4 and a threshold of Long.MAX_VALUE / 4, so about a
            // quarter of draws replace the value; the sign mask keeps randomValue non-negative.
            boolean replace = randomValue < Long.MAX_VALUE / nextCount;
            editor = this.measurement.getPreferences().edit();
            if (replace) {
                editor.putString(this.name, value);
            }
            // The count grows whether or not the value was replaced.
            editor.putLong(this.countKey, nextCount);
        }
        editor.apply();
    }

    public final void clearTimestamp() {
        this.measurement.verifyWorkerThread();
        long currentTimeMillis = this.measurement.getClock().currentTimeMillis();
        SharedPreferences.Editor editor = this.measurement.getPreferences().edit();
        editor.remove(this.countKey);
        editor.remove(this.name);
        editor.putLong(this.timestampKey, currentTimeMillis);
        editor.apply();
    }

    /**
     * prefix must be non-empty and period positive, or Preconditions throws; each of the three
     * keys comes from its own builder started with prefix.
     */
    public TimedValueStore(AppPreferences preferences, String prefix, long period) {
        this.measurement = preferences;
        Preconditions.checkNotEmpty(prefix);
        Preconditions.checkArgument(period > 0L);
        StringBuilder builder = new StringBuilder().append(prefix);
        int seed = com.google.android.gms.internal.measurement.c1.u();
        this.timestampKey = android.support.v4.media.b_2.j(33, 4, seed * 4 % seed != 0 ? StringUtils.decodePair(94, 20, "") : "", builder);
        StringBuilder builder1 = androidx.camera.lifecycle.b_2.h(prefix);
        int seed1 = com.google.android.gms.internal.measurement.c1.u();
        this.countKey = android.support.v4.media.b_2.j(62, 2, seed1 * 3 % seed1 == 0 ? "" : StringCodec.decodeShifted("", 56, 123), builder1);
        StringBuilder builder2 = androidx.camera.lifecycle.b_2.h(prefix);
        int seed2 = com.google.android.gms.internal.measurement.c1.u();
        this.name = android.support.v4.media.b_2.j(70, 3, seed2 * 4 % seed2 != 0 ? StringCodec.decodeShifted("", 58, 78) : "", builder2);
        this.period = period;
    }
}
