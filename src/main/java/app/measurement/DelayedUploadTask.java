/*
 * Timer task for an EventManager: when it fires and the service's sendNetworkRequest returns true,
 * it reschedules the manager's upload task 2000 ms later.
 */
package app.measurement;

public final class DelayedUploadTask extends DelayedTimer {

    public final EventManager owner;

    public DelayedUploadTask(EventManager manager, AppMeasurementService app) {
        super(app);
        this.owner = manager;
    }

    @Override
    public final void runTask() {
        EventManager upload = this.owner;
        if (((AppMeasurementService) upload.delegate).sendNetworkRequest()) {
            upload.uploadTask.scheduleDelayed(2 * 1000);
        }
    }
}
