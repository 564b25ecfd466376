/*
 * Serves cache requests from files under rootDir and falls back to a download when no usable file
 * exists. process first requires isStorageReady, then looks for the file named by the request's
 * key. A file of the unchecked variant is delivered as is; any other file is delivered only if
 * isValid matches its digest to md5. Otherwise the request goes to downloader with a
 * ResultForwarder that carries the callback. writeAsync hands a stream to pathResolver on a new
 * single-thread executor.
 */
package storage

import app.actions.AppUtils as ActionsAppUtils
import app.measurement.TrackingSetup
import app.sync.error.ErrorCode
import app.sync.error.ErrorCodeException
import app.util.Notifier
import app.util.ScanHelper
import com.google.android.gms.internal.measurement.c1
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import l2.StringHelper

class DiskCache(
    val downloader: ConfigCache,
    val pathResolver: CacheStore,
    val rootDir: String
) : StorageAccess {

    val fileOps = TrackingSetup()

    /**
     * Digests the file at the request's key with the algorithm named by Keys.TAG and compares the
     * result with md5.
     */
    override fun isValid(request: CacheRequest): Boolean {
        val cacheFile = resolveFile(request.buildCacheKey())
        val digest = Notifier.digestFile(MessageDigest.getInstance(Keys.TAG), cacheFile)
        return request.md5 == null || request.md5 == digest
    }

    @Throws(ErrorCodeException::class)
    override fun process(request: CacheRequest, callback: ResultCallback) {
        if (!isStorageReady()) {
            throw ErrorCodeException(ErrorCode.STORAGE_UNAVAILABLE)
        }
        // A hit sets the source state to 100, publishes progress and delivers the key wrapped in a
        // TaggedValue, not the file, so callers resolve the path through resolveFile.
        if (isCached(request)) {
            // A cached file of this variant is used without checking its MD5.
            if (request.variant == Labels.UNCHECKED_VARIANT) {
                val source = callback.source
                source.state = 100
                callback.listener.publishProgress()
                val key = request.buildCacheKey()
                callback.deliver(TaggedValue(key))
                return
            }
            if (isValid(request)) {
                val source = callback.source
                source.state = 100
                callback.listener.publishProgress()
                val key = request.buildCacheKey()
                callback.deliver(TaggedValue(key))
                return
            }
        }
        // Reached on a miss or a digest mismatch; the forwarder passes download failures on to the
        // callback.
        val forwarder = ResultForwarder(callback, request, this)
        downloader.fetch(request.url, request.fileName, forwarder)
    }

    override fun resolveFile(path: String): File {
        return fileOps.buildFile(rootDir, path)
    }

    fun writeAsync(size: Long, metadata: CacheMetadata, stream: InputStream, key: String) {
        // Each call creates its own single-thread executor, so writes from separate calls may run
        // at the same time.
        val executor: Executor = Executors.newSingleThreadExecutor()
        executor.execute(CacheWriteTask(this, stream, key, metadata, size))
    }

    fun isStorageReady(): Boolean {
        // Storage counts as ready when the resolved location is not empty.
        val seed = Notifier.opaqueSeed()
        val encoded = if (seed * 4 % seed == 0) {
            val inner = ScanHelper.opaqueSeed()
            ScanHelper.decode(3, if (inner * 5 % inner != 0) ActionsAppUtils.decode(97, "") else "")
        } else {
            val inner = ScanHelper.opaqueSeed()
            StringHelper.decode(
                ScanHelper.decode(4, if (inner * 4 % inner != 0) c1.v(26, 70, "") else ""),
                12,
                18
            )
        }
        val disk = pathResolver.resolve(Notifier.decode(encoded, 3))
        return disk.isNotEmpty()
    }

    fun isCached(request: CacheRequest): Boolean {
        val cacheFile = resolveFile(request.buildCacheKey())
        return cacheFile.exists()
    }
}
