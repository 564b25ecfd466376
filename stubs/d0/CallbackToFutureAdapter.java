// Stand-in for an obfuscated callback-to-future adapter (in the manner of androidx.concurrent.futures): not the real library.
package d0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Turns a callback into a future: {@link #getFuture} hands the resolver a {@link Completer} and returns the
 * future that the completer completes.
 */
public final class CallbackToFutureAdapter {

    private CallbackToFutureAdapter() {
    }

    /** Attaches the completer to the work that will complete it; returns a tag describing that work. */
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static <T> SafeFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        SafeFuture<T> future = new SafeFuture<>(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.delegate.completeExceptionally(e);
        }
        return future;
    }

    /** Completes its future once: with a value, an error or a cancellation. */
    public static final class Completer<T> {
        /**
         * Unlike androidx, this stub Completer has no finalizer, so a completer dropped without
         * being set never fails its future.
         */
        public Object tag;
        public SafeFuture<T> future;
        public CompletableFuture<Void> cancellationFuture = new CompletableFuture<>();
        public boolean attemptedSetting;

        public boolean set(T value) {
            attemptedSetting = true;
            SafeFuture<T> f = future;
            boolean done = f != null && f.delegate.complete(value);
            if (done) {
                clear();
            }
            return done;
        }

        public boolean setException(Throwable error) {
            attemptedSetting = true;
            SafeFuture<T> f = future;
            boolean done = f != null && f.delegate.completeExceptionally(error);
            if (done) {
                clear();
            }
            return done;
        }

        public boolean setCancelled() {
            attemptedSetting = true;
            SafeFuture<T> f = future;
            boolean done = f != null && f.delegate.cancel(true);
            if (done) {
                clear();
            }
            return done;
        }

        private void clear() {
            tag = null;
            future = null;
            cancellationFuture = null;
        }
    }

    /** The future handed out; {@link #delegate} holds its state. */
    public static final class SafeFuture<T> implements Future<T> {
        /**
         * SafeFuture implements only Future in this stub, while the androidx class is also a
         * ListenableFuture, so no completion listeners can be added.
         */
        public final CompletableFuture<T> delegate = new CompletableFuture<>();
        /**
         * The completer is held strongly here, whereas androidx keeps it through a WeakReference.
         */
        private final Completer<T> completer;

        SafeFuture(Completer<T> completer) {
            this.completer = completer;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = delegate.cancel(mayInterruptIfRunning);
            if (cancelled) {
                CompletableFuture<Void> onCancel = completer.cancellationFuture;
                if (onCancel != null) {
                    onCancel.complete(null);
                }
                completer.tag = null;
                completer.future = null;
                completer.cancellationFuture = null;
            }
            return cancelled;
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
