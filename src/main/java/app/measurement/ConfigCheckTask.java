package app.measurement;

/** Work that the event manager posts to its worker thread when it checks its config: kind 1 tries the upload. */
public final class ConfigCheckTask implements Runnable {
    public final EventManager manager;
    public final int kind;

    public ConfigCheckTask(EventManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                manager.attemptUpload();
                break;
            default:
                manager.checkUploadAttempts();
                break;
        }
    }
}
