package app.config2;

import net.dorlevan.VTCommonActivity;

public final class SetWindowFlagTask implements Runnable {
    public final VTCommonActivity activity;

    public SetWindowFlagTask(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getWindow().setFlags(16, 16);
    }
}
