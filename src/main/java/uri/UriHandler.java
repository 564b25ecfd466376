package uri;

import android.net.Uri;

import app.futures.MeasurementFutures;
import async.Deferred;
import kotlin.Unit;

/** Registers attribution sources (trigger URIs) with the platform's measurement API. */
public final class UriHandler {
    public final MeasurementFutures futures;

    public UriHandler(MeasurementFutures futures) {
        this.futures = futures;
    }

    /** Registers the URI as an attribution source; the result is there once the platform answered. */
    public final Deferred<Unit> registerSource(Uri uri) {
        return Deferred.from(futures.registerSourceAsync(uri), value -> Unit.INSTANCE);
    }
}
