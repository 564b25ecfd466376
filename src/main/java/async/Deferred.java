package async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Function;

/** A result that comes later: it can be waited for, and callbacks run on an executor once it is there. */
public class Deferred<T> extends CompletableFuture<T> {

    /** Runs {@code listener} on {@code executor} once the result (or its failure) is there. */
    public final void addCallback(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    /** A deferred result that follows {@code source}, its value turned by {@code map}. */
    public static <S, T> Deferred<T> from(Future<S> source, Function<? super S, ? extends T> map) {
        Deferred<T> result = new Deferred<>();
        if (source instanceof CompletableFuture) {
            ((CompletableFuture<S>) source).whenComplete((value, error) -> {
                if (error != null) {
                    result.completeExceptionally(error);
                } else {
                    result.complete(map.apply(value));
                }
            });
            return result;
        }
        try {
            result.complete(map.apply(source.get()));
        } catch (Exception e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
