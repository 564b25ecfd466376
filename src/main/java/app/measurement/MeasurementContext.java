package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface MeasurementContext
{
    Context getContext();

    Clock getClock();

    AppLogger getLogger();

    TaskExecutor getExecutor();

    app.util.ScanHelper getConfig();

    /** Called when the context's owner is torn down; a context holds nothing to release unless it says so. */
    default void onDestroy()
    {
    }
}
