// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService of Play services
// measurement (the service object through which the app's own analytics calls reach the measurement
// service): not the real library.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import app.measurement.AppMeasurementService;
import app.measurement.PayloadMarker;

/** Holds the measurement service ({@link #a_5}) that the app's analytics calls go to. */
public class AppMeasurementDynamiteService {
    public AppMeasurementService a_5;

    public AppMeasurementDynamiteService() {
    }

    public AppMeasurementDynamiteService(AppMeasurementService service) {
        this.a_5 = service;
    }

    /** What the app wants told of each event before it is logged. */
    public interface b_2 {
        void a(String origin, String name, Bundle params, long timestamp);
    }

    /** Hands each event to the app's interceptor ({@link b_2}); a failing interceptor is logged and skipped. */
    public static final class a_2 implements PayloadMarker {
        public final AppMeasurementDynamiteService service;
        public final b_2 interceptor;

        public a_2(AppMeasurementDynamiteService service, b_2 interceptor) {
            this.service = service;
            this.interceptor = interceptor;
        }

        public final void a(long timestamp, Bundle params, String origin, String name) {
            try {
                interceptor.a(origin, name, params, timestamp);
            } catch (RuntimeException e) {
                AppMeasurementService measurement = service.a_5;
                if (measurement != null) {
                    measurement.getLogger().warnLogger.logWithValue(e, "");
                }
            }
        }
    }
}
