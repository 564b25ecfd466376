package app.config2;

import net.dorlevan.VTCommonActivity;

public final class ClearWindowFlagTask implements Runnable {
    public final VTCommonActivity activity;

    public ClearWindowFlagTask(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getWindow().clearFlags(16);
    }
}
