/*
 * Posts runnables to the main looper, so their work runs on the main thread. reportError posts a
 * TaskRunnable, and notifyPath posts a NotifyRunnable carrying the path.
 */
package storage

import android.os.Handler
import android.os.Looper
import tasks.NotifyRunnable
import app.tasks.TaskRunnable
import java.io.IOException

class MainThreadHandler(private val callback: CacheMetadata) : Handler(Looper.getMainLooper()) {

    fun reportError(e: IOException) {
        post(TaskRunnable(this, 7))
    }

    fun notifyPath(path: String) {
        post(NotifyRunnable(this, path, 4))
    }

    companion object {

        const val MSG_ERROR = 0
    }
}
