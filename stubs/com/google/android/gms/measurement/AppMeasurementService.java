// Stand-in for com.google.android.gms.measurement.AppMeasurementService of Play services measurement (the
// service that the host starts and binds for the measurement service): not the real library.
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import app.measurement.JobHandler;
import app.measurement.JobServiceHelper;

/** Leaves its work to the program's {@link JobServiceHelper}. */
public final class AppMeasurementService extends Service implements JobHandler {
    private JobServiceHelper<AppMeasurementService> helper;

    private JobServiceHelper<AppMeasurementService> helper() {
        if (helper == null) {
            helper = new JobServiceHelper<>(this);
        }
        return helper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        helper().logFailure();
    }

    @Override
    public void onDestroy() {
        helper().logWarning();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return helper().parseIntent(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        helper().logIntentAction(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        helper().traceIntentAction(intent);
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        helper().handleReceive(startId, intent);
        return START_NOT_STICKY;
    }

    /** Ends the wakeful start that the receiver made for this intent. */
    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int lockId = intent.getIntExtra("androidx.contentpager.content.wakelockid", 0);
        if (lockId == 0) {
            return;
        }
        synchronized (app.wakelock.WakefulReceiver.wakeLocks) {
            android.os.PowerManager.WakeLock lock = app.wakelock.WakefulReceiver.wakeLocks.get(lockId);
            if (lock != null) {
                lock.release();
                app.wakelock.WakefulReceiver.wakeLocks.remove(lockId);
            }
        }
    }

    @Override
    public boolean shouldRetryJob(int startId) {
        return stopSelfResult(startId);
    }

    @Override
    public void startJob(JobParameters jobParameters) {
        throw new UnsupportedOperationException();
    }
}
