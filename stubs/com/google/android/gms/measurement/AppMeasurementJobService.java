// Stand-in for com.google.android.gms.measurement.AppMeasurementJobService of Play services measurement (the
// job that the measurement service schedules for its uploads): not the real library.
package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import app.measurement.JobHandler;
import app.measurement.JobServiceHelper;

/** Leaves its work to the program's {@link JobServiceHelper}; the job ends once its task has run. */
public final class AppMeasurementJobService extends JobService implements JobHandler {
    private JobServiceHelper<AppMeasurementJobService> helper;

    private JobServiceHelper<AppMeasurementJobService> helper() {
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
    public void onRebind(Intent intent) {
        helper().logIntentAction(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        helper().traceIntentAction(intent);
        return true;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        helper().startJob(params);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void handleIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean shouldRetryJob(int startId) {
        throw new UnsupportedOperationException();
    }

    /** The job's task has run: the job ends. */
    @Override
    public void startJob(JobParameters jobParameters) {
        jobFinished(jobParameters, false);
    }
}
