/*
 * Releasing unregisters the owner's activity lifecycle callbacks from the application. The context
 * must be an Application, or the cast throws.
 */
package app.session2

import android.app.Application
import android.content.Context
import app.lifecycle.Releasable

class LifecycleCleaner(
    val context: Context,
    val callbacks: Owner
) : Releasable {
    override fun release() {
        val application = context as Application
        application.unregisterActivityLifecycleCallbacks(
            callbacks.lifecycleCallbacks
        )
    }
}
