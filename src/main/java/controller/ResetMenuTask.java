package controller;

import net.dorlevan.VTCommonActivity;

/**
 * Rebuilds the activity's menu once a navigation that asked for it is over.
 */
public final class ResetMenuTask implements Runnable {

    public final VTCommonActivity activity;

    public ResetMenuTask(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPending = false;
        activity.invalidateOptionsMenu();
    }
}
