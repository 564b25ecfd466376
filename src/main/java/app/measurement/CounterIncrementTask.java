/*
 * Shared Runnable whose run() atomically adds one to the static counter d5_2.j each time it
 * executes.
 */
package app.measurement;

public final class CounterIncrementTask
        implements Runnable
{
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run()
    {
        com.google.android.gms.internal.measurement.d5_2.j.incrementAndGet();
    }
}
