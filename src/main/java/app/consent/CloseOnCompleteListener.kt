/*
 * Closes the given resource handle whenever the task it listens to completes, whatever the task's
 * outcome.
 */
package app.consent

import app.dispatch.ResourceHandle
import app.dispatch.ResourceHandleImpl
import app.sync3.OnCompleteListener
import app.sync3.Task

/**
 * Closes the resource once the task completes.
 */
class CloseOnCompleteListener(resource: ResourceHandleImpl) : OnCompleteListener {

    val resource: ResourceHandle = resource

    override fun onComplete(task: Task) = resource.close()
}
