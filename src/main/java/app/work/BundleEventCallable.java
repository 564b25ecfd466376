package app.work;

import android.os.Parcel;

import java.util.concurrent.Callable;

import app.measurement.EventParcel;
import app.measurement.EventProcessor;
import app.measurement.MeasurementService;

/**
 * Processes an event for a package on the worker thread and hands back the event as the bytes of its
 * parcel, for the caller to keep with its own records.
 */
public final class BundleEventCallable implements Callable<byte[]> {
    public final MeasurementService service;
    public final EventParcel event;
    public final String packageName;

    public BundleEventCallable(MeasurementService service, EventParcel event, String packageName) {
        this.service = service;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final byte[] call() {
        EventProcessor context = service.context;
        context.checkVersion();
        context.processUserAttribute(event, packageName);
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
