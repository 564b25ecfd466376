package crashcore;

/**
 * Writes one line to the controller's log; run on the controller's worker.
 */
public final class LogWriteTask implements Runnable {

    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeLog(timestamp, message);
    }
}
