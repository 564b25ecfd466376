package future;

import java.util.concurrent.CompletableFuture;

/**
 * Bridges callback-style work to a future: a Resolver is handed the Completer of the future.
 */
public final class FutureBridge {

    /**
     * Receives the completer of a new future; what it returns describes the work.
     */
    public interface Resolver {
        Object setCallback(Completer callback);
    }

    /**
     * Completes one future.
     */
    public static final class Completer {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean set(Object value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }
    }
}
