/*
 * Passes activity lifecycle events to the manager's screen helper and, on resume and pause, posts
 * scheduler work to the scheduler's executor. Resume posts a session start, and pause posts an
 * upload scheduling. The elapsed-realtime clock is read on the calling thread before posting, so
 * each task gets the event's time rather than the time it runs.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The measurement's activity lifecycle callbacks: they keep the screen tracker's record of each
 * activity and tell the scheduler when the app comes to the front and when it leaves it.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Supplies both the screen helper and the scheduler on every callback.
     */
    public final EventManager manager;

    public ActivityCallbacks(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.manager.getScreenHelper().restoreScreenState(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.manager.getScreenHelper().onActivityResumed(activity);
        final MeasurementScheduler scheduler = this.manager.getScheduler();
        // Captured here so the posted task sees the resume time even if the executor runs it
        // later.
        final long now = scheduler.getClock().elapsedRealtime();
        scheduler.getExecutor().postRunnable(new Runnable() {
            @Override
            public void run() {
                MeasurementScheduler.onSessionStart(scheduler, now);
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.manager.getScreenHelper().onActivityPaused(activity);
        final MeasurementScheduler scheduler = this.manager.getScheduler();
        // Read before posting, as on resume, so the scheduled upload is based on when the pause
        // happened.
        final long now = scheduler.getClock().elapsedRealtime();
        scheduler.getExecutor().postRunnable(new Runnable() {
            @Override
            public void run() {
                MeasurementScheduler.scheduleUpload(scheduler, now);
            }
        });
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.manager.getScreenHelper().saveScreenState(activity, outState);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Drops the activity's entry so the screen map stops referencing destroyed activities.
        this.manager.getScreenHelper().screensByActivity.remove(activity);
    }
}
