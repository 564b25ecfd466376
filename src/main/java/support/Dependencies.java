package support;

import app.logging.LogSettings;
import app.measurement.AppMeasurementService;

/**
 * The log settings of a measurement service: detailed event logging is on while the service's
 * logger writes debug messages.
 */
public final class Dependencies implements LogSettings {

    // android.util.Log.DEBUG
    private static final int DEBUG = 3;

    public final AppMeasurementService service;

    public Dependencies(AppMeasurementService service) {
        this.service = service;
    }

    @Override
    public boolean isEnabled() {
        return service.getLogger().isLoggable(DEBUG);
    }
}
