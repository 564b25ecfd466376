/*
 * Each override casts the captured target to a type of its own: a pending request, a Rescheduler,
 * a map of metadata sets, a verification flow or a Kotlin function. The apply method groups cursor
 * rows by their id into sets of Metadata. Success callbacks and the single-value callback both
 * forward their value by invoking the target as a one-argument function.
 */
package app.callbacks

import android.database.Cursor
import entry.EntryPresenter
import errors.ErrorCode
import eventstore.MetadataQueries
import future.FutureBridge
import guard.SyncGuard
import hooks.Hooks
import request.PendingRequest
import task.FailureCallback
import task.SuccessCallback
import verify.VerificationListener
import verifyflow.VerificationFlow

// Holds one captured object and serves several callback interfaces with it
class CallbackAdapter(@JvmField val target: Any) : SyncGuard.CriticalSection, SuccessCallback, FailureCallback,
    FutureBridge.Resolver, MetadataQueries.Function, androidx.lifecycle.n_2, Hooks.Callback {

    override fun setCallback(callback: FutureBridge.Completer): Any? {
        val request = target as PendingRequest
        // The completer is assigned while holding the request's own lock.
        synchronized(request.lock) {
            request.completer = callback
        }
        // The resolver's returned value is the request's string form.
        return "" + request + ""
    }

    override fun get(): Any? {
        val eventsHandler = target as Rescheduler
        for (item in eventsHandler.store.loadContexts()) {
            // Every context loaded from the store is handed back to the scheduler with the
            // argument 1.
            eventsHandler.scheduler.schedule(item, 1)
        }
        return null
    }

    override fun apply(o: Any?): Any? {
        val bundle = target as MutableMap<Long?, MutableSet<MetadataQueries.Metadata>?>
        val cursor = o as Cursor?
        val defaultSpec = MetadataQueries.defaultSpec
        // A null cursor throws here. Column 0 is the id, and columns 1 and 2 form a Metadata, so
        // rows (5,"a","b") and (5,"c","d") both land in the set under key 5.
        while (cursor!!.moveToNext()) {
            val id = cursor.getLong(0)
            var bundles: MutableSet<MetadataQueries.Metadata>? = bundle[id]
            if (bundles == null) {
                bundles = HashSet<MetadataQueries.Metadata>()
                bundle[id] = bundles
            }
            bundles.add(MetadataQueries.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onFailure(e: Exception?) {
        val listener = target as VerificationListener
        // Any exception maps to the TASK_FAILED code without being inspected, and the target must
        // also be a VerificationFlow.
        val code = ErrorCode.TASK_FAILED.code
        (listener as VerificationFlow).fail(code)
    }

    override fun onSuccess(tResult: Any?) {
        EntryPresenter.state
        ((target) as Function1<Any?, Any?>).invoke(tResult)
    }

    override fun a(value: Any?) {
        ((target) as Function1<Any?, Any?>).invoke(value)
    }
}
