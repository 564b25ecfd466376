/*
 * Collects elapsed-time samples in microseconds for one tag. start stamps a start time, and close
 * or stop measures up to now and calls record, which keeps count, sum, minimum and maximum. Every
 * 50th sample formats a summary and calls SingletonHolder.ensureInstance. Statistics reset after
 * 500 samples or when samples are at least one second apart.
 */
package app.actions;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

import strings.StringHelper;
import text.TextHelper;

public class TimingStats implements Closeable {
    public static final HashMap registry = new HashMap();
    public int sampleCount;
    public double sampleSum;
    public long startTime;
    public final String tag;
    /**
     * The minimum starts at Integer.MAX_VALUE and the maximum at Integer.MIN_VALUE, so the first
     * sample replaces both.
     */
    public long minValue = 2147483647L;
    public long maxValue = -2147483648L;
    public long lastSampleTime;

    public void record(final long micros) {
        final long now = SystemClock.elapsedRealtimeNanos() / 1000L;
        // A lastSampleTime of 0 means no sample has been recorded yet. A call 1,000,000 µs or more
        // after the previous one starts a fresh window.
        if (lastSampleTime != 0 && (now - lastSampleTime) >= 1000000L) {
            // Reset all sample fields without clearing the map
            sampleCount = 0;
            sampleSum = 0;
            startTime = 0;
            minValue = 2147483647L;
            maxValue = -2147483648L;
        }
        lastSampleTime = now;
        sampleCount++;
        sampleSum += micros;
        minValue = Math.min(minValue, micros);
        maxValue = Math.max(maxValue, micros);

        if (sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            // The average is sum divided by count, truncated to int: 50 samples summing to 61,000
            // give 1,220.
            Object[] args = new Object[]{tag, micros, sampleCount, minValue, maxValue, (int) (sampleSum / sampleCount)};
            String pattern = "";
            int seed = TextHelper.nextValue();
            if (!(seed * 2 % seed == 0)) {
                pattern = TextHelper.decorate(23, 99, pattern);
            }
            String.format(locale, TextHelper.decorate(50, 6, pattern), args);
            SingletonHolder.ensureInstance();
        }

        if (sampleCount % 500 == 0) {
            sampleCount = 0;
            sampleSum = 0;
            startTime = 0;
            minValue = 2147483647L;
            maxValue = -2147483648L;
        }
    }

    public TimingStats(String str) {
        tag = str;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    @Override
    public void close() {
        // close requires start to have been called first. Because close does not clear startTime,
        // repeated closes measure from the same start unless a reset has zeroed it.
        if (startTime == 0) {
            String message = "";
            int seed = StringHelper.seed();
            if (!(seed * 2 % seed == 0)) {
                message = com.google.android.gms.internal.measurement.c1.v(76, 30, message);
            }
            throw new IllegalStateException(StringHelper.wrap(2, 28, message));
        } else {
            stop(startTime);
        }
    }

    public void stop(final long start) {
        final long end = SystemClock.elapsedRealtimeNanos() / 1000L;
        record(end - start);
    }
}
