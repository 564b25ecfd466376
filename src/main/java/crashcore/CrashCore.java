package crashcore;

/**
 * The crash reporter's state: when it started and the controller that keeps what is recorded.
 */
public final class CrashCore {

    public final long startTime;
    public final CrashController controller;

    public CrashCore(long startTime, CrashController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
