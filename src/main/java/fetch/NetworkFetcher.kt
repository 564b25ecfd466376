/*
 * Implements Fetcher with an HTTP client built once from the Application. It sends one request per
 * fetch and reads the whole body, then pairs the bytes with a key from cachePath. Any error path
 * returns a Failure result instead of throwing.
 */
package fetch

import ak.JsonUtils
import android.app.Application
import app.analytics3.AppUtils
import java.io.IOException
import rm.c_2
import rm.d_2
import rm.s_2
import rm.w_2
import rm.y_2
import rm.z_2

class NetworkFetcher(application: Application) : Fetcher {

    val client: w_2 = JsonUtils.createHttpClient(application)

    override fun fetch(url: String): Fetcher.Result2 {
        try {
            val builder = z_2.a_2()
            builder.b(d_2.n)
            builder.g(url)
            val request = builder.a()

            // The call runs synchronously on the calling thread.
            val response = y_2.d(client, request, false).b()
            // A response that is not successful, or has a null body or null bytes, falls through
            // to the generic FetchException below.
            if (response.m()) {
                val body = response.g
                if (body != null) {
                    val bytes = body.b()
                    // The body is closed after its bytes are read, so it is not read again.
                    body.close()
                    if (bytes != null) {
                        val path = response.a_5.a_5
                        // The key is built from the response's own URL, which may differ from the
                        // requested url.
                        val key = cachePath(path, client.i)
                        return Fetcher.Result2.Success(key, bytes)
                    }
                }
            }
        } catch (e: IOException) {
            // Only an IOException becomes a Failure; any other exception propagates.
            return Fetcher.Result2.Failure(e)
        }

        return Fetcher.Result2.Failure(Fetcher.FetchException())
    }

    companion object {
        @JvmField
        var instance: NetworkFetcher? = null

        @JvmStatic
        fun cachePath(url: s_2, c: c_2?): String {
            val file = c_2.b(url)
            // With no cache object c, the key is the empty string.
            return c?.let {
                // cache directory + '/' + cache key, followed by a fixed suffix
                val builder = StringBuilder().append(c.b.b.absolutePath).append('/').append(file)
                val w2 = y3.l8_2.w()
                return@let android.support.v4.media.b_2.f(
                    3, 9, if (w2 * 3 % w2 == 0) "" else AppUtils.m(84, 73, ""), builder
                )
            } ?: ""
        }
    }
}
