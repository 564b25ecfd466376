/*
 * Runnable that writes a stream to the cache's store under a key when an executor runs it.
 */
package storage

import java.io.InputStream

class CacheWriteTask(
    val cache: DiskCache,
    val stream: InputStream,
    val key: String,
    val metadata: CacheMetadata,
    size: Long
) : Runnable {

    override fun run() {
        cache.pathResolver.writeStream(metadata, stream, key)
    }
}
