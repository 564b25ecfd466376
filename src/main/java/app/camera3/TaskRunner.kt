/*
 * Runs one of five small jobs chosen by kind, casting firstArg and secondArg to whatever that job
 * needs. The caller must pair the arguments with the matching kind, or the casts fail when run()
 * executes.
 */
package app.camera3

import events.Event as Action
import events.EventHandler as Handler
import app.badge.Frame
import camera.Backing as WidthHeightClass
import app.tasks.TaskQueue
import app.tokens.CacheToken
import app.util.DebugLog
import util.concurrent.GuardedExecutor

class TaskRunner(
    val firstArg: Any?,
    val secondArg: Any?,
    // Selects the task that run() performs; any value other than 0 to 3 runs the guarded task
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val cleanupTarget = firstArg as CleanupTarget
                val cleanupToken = secondArg as CacheToken?
                val token = cleanupTarget.activeToken
                // Compares by identity, so the active token and result are cleared only when they
                // are the same object this task was given. A newer token set in the meantime is
                // left alone.
                if (token != null && token === cleanupToken) {
                    cleanupTarget.activeToken = null
                    cleanupTarget.activeResult = null
                }
                // The completer is handled whether or not the tokens matched, and it is cleared
                // after completing so a later run does not complete it again.
                val completer = cleanupTarget.completer
                if (completer != null) {
                    (completer as SimpleCompleter).complete()
                    cleanupTarget.completer = null
                }
            }

            1 -> {
                val holder = firstArg as Map.Entry<*, *>
                val message = secondArg as Action?
                (holder.key as Handler).handle(message)
            }

            2 -> {
                val task = firstArg as Runnable
                val errorHandler = secondArg as TaskQueue.EmptyHandler?
                try {
                    task.run()
                } catch (e: Exception) {
                    (errorHandler as TaskQueue.Forwarder).forwardError(e)
                    // The error goes to the forwarder first and is then rethrown, so the executor
                    // running this task still sees the failure.
                    throw e
                }
            }

            3 -> {
                val halParams = firstArg as WidthHeightClass
                val data = secondArg as Frame?
                val camera = halParams.camera
                if (camera == null || halParams.isStopped) {
                    DebugLog.write(halParams, "")
                } else {
                    // Gives the frame's buffer back to the camera for reuse. The listener is told
                    // even when the frame had no buffer.
                    data!!.buffer?.let { buf -> camera.addCallbackBuffer(buf) }
                    halParams.frameListener?.onBufferQueued()
                }
            }

    else -> {
            val executor = firstArg as GuardedExecutor
            val childTask = secondArg as Runnable
            // The stopped flag is read once before the child starts, so a stop that comes
            // afterward does not interrupt the child.
            if (!executor.stopped.get()) childTask.run()
        }
    }
    }
}
