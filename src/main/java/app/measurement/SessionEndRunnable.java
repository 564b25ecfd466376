/*
 * Ends a screen session on the owner. It updates the session's screen duration at the given time
 * and clears lastScreen. It then queues a ScreenQueueTask of kind 2, with a null name, on the
 * service client to run once connected.
 */
package app.measurement;

public final class SessionEndRunnable implements Runnable {
    public final ScreenTracker owner;
    public final EventRecord3 session;
    public final long time;

    public SessionEndRunnable(ScreenTracker owner, EventRecord3 session, long time) {
        this.owner = owner;
        this.session = session;
        this.time = time;
    }

    @Override
    public final void run() {
        EventRecord3 session = this.session;
        long time = this.time;
        ScreenTracker owner = this.owner;
        owner.updateScreenDuration(session, false, time);
        owner.lastScreen = null;
        MeasurementServiceClient client = owner.getServiceClient();
        client.checkStarted();
        client.checkStarted();
        client.runWhenConnected(new ScreenQueueTask(client, (String)null, 2));
    }
}
