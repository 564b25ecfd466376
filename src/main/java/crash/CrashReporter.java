package crash;

import crashcore.CrashController;
import crashcore.CrashCore;

/**
 * Collects the log lines, keys and errors that go with crash reports.
 */
public final class CrashReporter {

    private static CrashReporter instance;

    public final CrashCore core;

    public CrashReporter(CrashCore core) {
        this.core = core;
    }

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter(new CrashCore(System.currentTimeMillis(), new CrashController()));
        }
        return instance;
    }

    // Records an error that did not crash the program, on the controller's worker
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        final long timestamp = System.currentTimeMillis() - core.startTime;
        final CrashController controller = core.controller;
        controller.worker.submit(() -> controller.recordNonFatal(timestamp, throwable));
    }
}
