package app.tasks;

import app.scan2.ScanPresenter;

/**
 * A step posted to the main thread for a target; the kind names the step (4: restart the scan).
 */
public final class ConfigCache implements Runnable {
    public final Object target;
    public final int kind;

    public ConfigCache(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((ScanPresenter) target).restartScan();
        }
    }
}
