/*
 * Exposes a Deferred as a future that follows its outcome.
 */
package app.deferred

import d0.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

fun Deferred<Any>.asListenableFuture(): CallbackToFutureAdapter.SafeFuture<Any> {
    return CallbackToFutureAdapter.getFuture(DeferredAdapter(this, "Deferred.asListenableFuture"))
}
