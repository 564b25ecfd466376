/*
 * Queues a group of cache requests into an EventBatch and hands the listener a FileGroup of
 * resolved files once the batch's callback completes. onResult must be called before run, because
 * it sets the lateinit request and worker that run reads. SyncCallback maps each request's cache
 * key to a file through the CacheStore on complete, or forwards the error on fail.
 */
package storage

import e0.RequestGroup
import app.files.FileGroup
import app.files.ProgressListener
import kd.ErrorDetails
import app.sync.error.TaskException
import java.io.File

class SyncTask(private val pathResolver: CacheStore) : ResultTask {

    private lateinit var request: RequestGroup
    private lateinit var worker: EventBatch

    @Throws(TaskException::class)
    override fun run() {
        // Enqueue order is the primary first, then the secondary if present, then every entry of
        // all.
        val batch: MutableList<CacheRequest> = ArrayList()
        batch.add(request.primary)
        request.secondary?.let {batch.add(it)}
        batch.addAll(request.all)
        for (req in batch) {
            worker.enqueue(req)
        }
        worker.flush()
    }

    override fun onResult(request: RequestGroup, listener: ProgressListener) {
        this.request = request
        val callback = SyncCallback(request, this, listener)
        worker = EventBatch(callback)
    }

    private class SyncCallback(
        private val request: RequestGroup,
        private val task: SyncTask,
        private val listener: ProgressListener
    ) : BundleReader {

        override fun complete() {
            val extras: MutableList<File> = ArrayList(request.all.size)
            for (req in request.all)
                extras += task.pathResolver.resolveFile(req.buildCacheKey())
            val primary = task.pathResolver.resolveFile(request.primary.buildCacheKey())
            // A missing secondary request gives an empty key, which is still resolved to fill the
            // metadata slot.
            val secondary = request.secondary?.buildCacheKey().orEmpty()
            val group = FileGroup(
                source = primary,
                metadata = task.pathResolver.resolveFile(secondary),
                resources = extras
            )
            listener.onResult(group)
        }

        override fun fail(error: ErrorDetails) {
            listener.onError(error)
        }

    }

}
