package app.adapi;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

/** The platform's attribution-reporting (ad services measurement) API. */
public abstract class MeasurementApi {

    /** Asks whether the measurement API is enabled; the receiver gets the platform's status code. */
    public abstract void status(Executor executor, OutcomeReceiver<Integer, Exception> receiver);

    /** Registers an attribution source; the receiver gets the outcome. Without a platform API it fails. */
    public void registerSource(android.net.Uri uri, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
        receiver.onError(new IllegalStateException("MeasurementManager is not available"));
    }

    /** The API backed by the platform's {@link MeasurementManager}. */
    public static final class Impl extends MeasurementApi {

        private final MeasurementManager manager;

        public Impl(Context context) {
            this.manager = context.getSystemService(MeasurementManager.class);
        }

        @Override
        public void status(Executor executor, OutcomeReceiver<Integer, Exception> receiver) {
            if (manager == null) {
                receiver.onError(new IllegalStateException("MeasurementManager is not available"));
                return;
            }
            manager.getMeasurementApiStatus(executor, receiver);
        }

        @Override
        public void registerSource(android.net.Uri uri, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
            if (manager == null) {
                super.registerSource(uri, executor, receiver);
                return;
            }
            manager.registerSource(uri, null, executor, receiver);
        }
    }
}
