/*
 * Wraps the callback-based MeasurementApi in futures. The base class only answers
 * registerSourceAsync, with a future that has already failed. Impl creates a CompletableFuture for
 * each call and passes the API an OutcomeReceiver that completes it with the result or the error.
 * Because the executor given is Runnable::run, the receiver runs on whichever thread the API
 * delivers the outcome from, and no extra thread is involved.
 */
package app.futures;

import android.os.OutcomeReceiver;

import app.adapi.MeasurementApi;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Future-returning front of the {@link MeasurementApi}. */
public abstract class MeasurementFutures {

    /** The status of the measurement API as a future; it completes with the platform's code. */
    public abstract Future<Integer> statusAsync();

    /** Registers an attribution source, as a future; without a platform API it fails. */
    public Future<Object> registerSourceAsync(android.net.Uri uri) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        // The future has failed before it is returned, so a caller's get() throws at once with
        // this cause wrapped in an ExecutionException.
        result.completeExceptionally(new IllegalStateException("MeasurementManager is not available"));
        return result;
    }

    public static final class Impl extends MeasurementFutures {

        private final MeasurementApi api;

        public Impl(MeasurementApi api) {
            this.api = api;
        }

        @Override
        public Future<Integer> statusAsync() {
            CompletableFuture<Integer> result = new CompletableFuture<>();
            // A status call that never reports back leaves this future incomplete, and a get()
            // with no timeout then blocks.
            api.status(Runnable::run, new OutcomeReceiver<Integer, Exception>() {
                @Override
                public void onResult(Integer status) {
                    result.complete(status);
                }

                @Override
                public void onError(Exception error) {
                    result.completeExceptionally(error);
                }
            });
            return result;
        }

        @Override
        public Future<Object> registerSourceAsync(android.net.Uri uri) {
            CompletableFuture<Object> result = new CompletableFuture<>();
            // Works like statusAsync, with the registered value left untyped as Object.
            api.registerSource(uri, Runnable::run, new OutcomeReceiver<Object, Exception>() {
                @Override
                public void onResult(Object value) {
                    result.complete(value);
                }

                @Override
                public void onError(Exception error) {
                    result.completeExceptionally(error);
                }
            });
            return result;
        }
    }
}
