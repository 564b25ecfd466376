package app.measurement;

import android.os.RemoteException;

/**
 * Tells the measurement service, once connected, which screen the app shows now (none when the screen
 * is null): its name and class and when it was set.
 */
public final class ScreenQueueTask implements Runnable {
    public final int kind;
    public final MeasurementServiceClient client;
    public final Object screen;

    public ScreenQueueTask(MeasurementServiceClient client, Object screen, int kind) {
        this.kind = kind;
        this.client = client;
        this.screen = screen;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.remoteService;
        if (service == null) {
            return;
        }
        EventRecord3 record = screen instanceof EventRecord3 ? (EventRecord3) screen : null;
        String packageName = client.getContext().getPackageName();
        try {
            if (record == null) {
                service.logTimedEvent(packageName, 0L, null, null);
            } else {
                service.logTimedEvent(packageName, record.creationTimestamp, record.name, record.origin);
            }
            client.resetUploadTimer();
        } catch (RemoteException e) {
            client.getLogger().errorLogger.logWithValue(e, "");
        }
    }
}
