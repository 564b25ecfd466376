/*
 * Bridges a coroutine Deferred to a CallbackToFutureAdapter future by passing the Deferred's
 * outcome to the completer once it finishes. A successful value, an ordinary failure and a
 * cancellation each take a separate route.
 */
package app.deferred

import d0.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

internal class DeferredAdapter(
    private val deferred: Deferred<Any>,
    private val result: Any
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // If the Deferred has already finished, kotlinx runs this handler right away, so a late
        // attachment still completes the future.
        deferred.invokeOnCompletion { error ->
            if (error != null) {
                // A cancellation cancels the future's delegate with interruption instead of
                // setting an exception. The completer's references are cleared only if that cancel
                // succeeds.
                if (error is CancellationException) {
                    completer.attemptedSetting = true
                    val listenableFuture: CallbackToFutureAdapter.SafeFuture<Any>? = completer.future
                    if (listenableFuture != null && listenableFuture.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    completer.setException(error)
                }
            } else {
                completer.set(deferred.getCompleted())
            }
        }
        return result
    }
}
