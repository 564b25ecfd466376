package app.ui5;

/**
 * Run on the UI thread once a list item was selected: has the target mark the selected position,
 * unless the host's activity is going away.
 */
public final class UiUpdateTask implements Runnable {
    public final HostActivity host;
    public final int position;
    public final HostActivity target;

    public UiUpdateTask(HostActivity host, int position, HostActivity target) {
        this.host = host;
        this.position = position;
        this.target = target;
    }

    @Override
    public void run() {
        if (host.activity != null && host.activity.isFinishing()) {
            return;
        }
        target.showSelected(position);
    }
}
