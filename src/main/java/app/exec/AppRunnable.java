package app.exec;

import app.measurement.AppMetadata2;
import app.measurement.EventProcessor;
import app.measurement.MeasurementService;

/**
 * Work that the measurement service runs for an app on the worker thread. Kind 1 stores the app's
 * metadata and settings as the caller sent them; any other kind records the app's launch.
 */
public final class AppRunnable implements Runnable {
    public final MeasurementService service;
    public final AppMetadata2 app;
    public final int kind;
    public final int flags;

    public AppRunnable(MeasurementService service, AppMetadata2 app, int kind, int flags) {
        this.service = service;
        this.app = app;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final void run() {
        EventProcessor context = service.context;
        context.checkVersion();
        if (kind == 1) {
            context.updatePackageData(app);
        } else {
            context.sendEvent(app.packageName, app);
        }
    }
}
