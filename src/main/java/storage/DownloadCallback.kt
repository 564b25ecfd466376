/*
 * Turns the result of a download call into a cached result or an error, reporting through the
 * ResultForwarder given to the constructor. Method a receives a response and method b receives a
 * thrown exception.
 */
package storage

import java.io.IOException
import java.net.SocketTimeoutException

import kd.ErrorDetails
import qn.b_2
import qn.c0_2
import qn.d_2
import qn.k_2
import rm.f0_2

class DownloadCallback(sink: ResultForwarder?) : d_2<f0_2> {

    private val sink: ResultSink? = sink

    override fun a(call: b_2<f0_2>, response: c0_2<f0_2>) {
        if (response.a_5.m()) {
            val body = response.b
            val stream = body!!.p().w0()
            val size = body.m()
            with(sink as ResultForwarder) {
                // With no body stream, the cache is skipped and the callback gets a ResultBundle
                // holding only the request's cache key.
                if (stream == null) {
                    val data = ResultBundle(request.buildCacheKey())
                    (callback as ResultHandler).deliver(data)
                    return
                }
                // Otherwise the cache writes the stream and its size m() under the same cache key,
                // passing the callback along.
                cache.writeAsync(size, callback, stream, request.buildCacheKey())
            }
        } else {
            // When a_5.m() is false, a status c of 404 gives NOT_FOUND and any other value gives
            // GENERIC.
            val error = if (response.a_5.c == 404) ErrorDetails.NOT_FOUND else ErrorDetails.GENERIC
            (sink as ResultForwarder).forwardError(error)
        }
    }

    override fun b(call: b_2<f0_2>, throwable: Throwable) {
        // SocketTimeoutException is a subclass of IOException, so it is tested first to yield
        // TIMEOUT rather than NETWORK.
        val error = when (throwable) {
            is SocketTimeoutException -> ErrorDetails.TIMEOUT
            is IOException -> ErrorDetails.NETWORK
            is k_2 -> ErrorDetails.GENERIC
            else -> ErrorDetails.UNKNOWN
        }
        (sink as ResultForwarder).forwardError(error)
    }

}
