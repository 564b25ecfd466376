/*
 * Forwards runnables to a main-thread executor, each wrapped in a TaskRunner that receives this
 * executor, until the stopped flag is set.
 */
package util.concurrent

import app.camera3.TaskRunner
import app.sync3.MainThreadExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class GuardedExecutor(private val delegate: MainThreadExecutor) : Executor {
    /**
     * Nothing in this class ever sets the flag.
     */
    val stopped = AtomicBoolean(false)

    override fun execute(r: Runnable) {
        // Tasks submitted after closing are dropped
        if (stopped.get()) return

        val wrapped = TaskRunner(this, r, 4)
        delegate.execute(wrapped)
    }
}
