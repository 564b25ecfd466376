/*
 * Collects CacheRequests and hands each one to a RequestHandler during flush. For each request it
 * increments lock.a under lock's monitor and adds the request's flags to bytesQueued. It then
 * stores a lambda in lock.b that calls callback.complete unless the batch was cancelled, and
 * invokes lock.a().
 */
package storage

import com.google.android.gms.internal.clearcut.l2_2
import app.sync.error.ErrorCodeException

class EventBatch(callback: CompletionHandler) {
    @JvmField val callback: CompletionHandler = callback
    @JvmField val lock = l2_2(0)
    @JvmField val pending = ArrayList<CacheRequest>()
    @JvmField val sent = ArrayList<RequestHandler>()
    @JvmField val retained = ArrayList<CacheRequest>()
    @JvmField val listener = ProgressReporter(this)

    @JvmField var bytesQueued = 0
    @JvmField var cancelled = false

    fun enqueue(request: CacheRequest) {
        pending.add(request)
    }

    @Throws(ErrorCodeException::class)
    fun flush() {
        for (request in pending) {
            synchronized(lock) { lock.a++ }
            bytesQueued = bytesQueued + request.flags
            val handler = Marker.handler.value as RequestHandler
            handler.handle(request, listener)
            // Cancellation ends flush at once, so the current handler is not recorded in sent and
            // no completion lambda is installed.
            if (cancelled) return
            sent.add(handler)
        }
        lock.b = {
            if (!cancelled) (callback as CompletionHandler).complete()
        }
        lock.a()
    }
}
