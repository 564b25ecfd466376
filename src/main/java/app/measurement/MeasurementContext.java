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
}
