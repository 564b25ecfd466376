package app.measurement;

/** Work that the event manager posts to its worker thread when collection starts: kind 0 handles queued trigger URIs. */
public final class StartupTask implements Runnable {
    public final EventManager manager;
    public final int kind;

    public StartupTask(EventManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                manager.processNextTrigger();
                break;
            default:
                manager.onCollectionStateChanged();
                break;
        }
    }
}
