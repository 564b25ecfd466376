package storage

import kd.ErrorDetails

/**
 * Passes the result of a download on to its callback.
 */
class ResultForwarder(
    val callback: ResultCallback,
    val request: CacheRequest,
    val cache: DiskCache
) : ResultSink {

    override fun forwardResult(details: ErrorDetails) {
        callback.fail(details)
    }
}
