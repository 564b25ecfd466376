/*
 * Reports an event batch's outcome to its completion handler. On failure it marks the batch
 * cancelled and passes the error on; on progress it sums the counts of sent request handlers into
 * a whole-number percentage.
 */
package storage

import com.google.android.gms.internal.clearcut.l2_2
import app.diagnostics.ErrorDetails

class ProgressReporter(val state: EventBatch) : Backing {

    override fun onFailure(details: ErrorDetails) {
        state.cancelled = true
        (state.callback as CompletionHandler).fail(details)
        val lock2: l2_2 = state.lock
        synchronized(lock2) {
            lock2.a = 0
            lock2.a()
        }
    }

    override fun publishProgress() {
        val total = state.bytesQueued
        val cb = state.callback
        // A total of zero or less reports 0 and skips the division.
        val progress = if (total > 0) {
            var done = 0
            for (wrapper in state.sent as ArrayList<RequestHandler>) {
                done += wrapper.getCount()
            }
            // For example, done 50, total 200 and two pending gives 50 / 200 × 100 / 2 = 12.5,
            // which is truncated to 12.
            val p = done.toFloat() / total.toFloat() * 100f / state.pending.size
            p.toInt().toFloat()
        } else {
            0f
        }
        (cb as CompletionHandler).listener.onProgress(progress)
    }
}
