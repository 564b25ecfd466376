/*
 * Runnable that calls scheduleUpload on the service held by its ConnectivityReceiver owner when
 * run.
 */
package app.measurement;

public final class ServiceStopTask implements Runnable {

    public final ConnectivityReceiver owner;

    public ServiceStopTask(ConnectivityReceiver owner, boolean recovery) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.service.scheduleUpload();
    }
}
