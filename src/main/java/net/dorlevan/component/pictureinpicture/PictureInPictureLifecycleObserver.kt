/*
 * Watches a FragmentActivity's lifecycle to end a picture-in-picture session. On pause, the
 * observer records whether the activity is in picture-in-picture mode, and the stop and resume
 * handlers act only when that flag is set. On stop, the activity's config block is closed, and the
 * task is removed only if PiP is enabled. On resume, the activity finishes with success or
 * failure, depending on whether the block holds a result, and then removes its task. Both handlers
 * clear the flag, so only the first of stop or resume reacts to a session. The handlers cast this
 * observer to PipLifecycleObserver, so a subclass that is not one throws ClassCastException.
 */
package net.dorlevan.component.pictureinpicture

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.config2.PipLifecycleObserver
import app.tags.ConfigBlock
import net.dorlevan.VTPictureInPictureActivity

abstract class PictureInPictureLifecycleObserver(b: FragmentActivity) {

    @JvmField
    var wasInPictureInPicture = false

    init {
        b.c.a(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                if (b.isInPictureInPictureMode) {
                    wasInPictureInPicture = true
                }
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            fun onStop() {
                if (wasInPictureInPicture) {
                    val observer = this@PictureInPictureLifecycleObserver as PipLifecycleObserver
                    val c: VTPictureInPictureActivity = observer.activity
                    val configBlock = c.configBlock
                    configBlock?.close()
                    // The flag is cleared before the PiP check, so a later resume does not finish
                    // the activity a second time.
                    wasInPictureInPicture = false
                    if (observer.pipEnabled) {
                        b.finishAndRemoveTask()
                    }
                }
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
            @Throws(ClassNotFoundException::class)
            fun onResume() {
                if (wasInPictureInPicture) {
                    val c: VTPictureInPictureActivity = (this@PictureInPictureLifecycleObserver as PipLifecycleObserver).activity
                    val block = c.configBlock
                    if (block != null) {
                        if (block.hasResult(ConfigBlock.Mode.RESULT)) {
                            c.finishWithSuccess()
                        } else {
                            c.finishWithFailure()
                        }
                        c.finish()
                    }
                    c.finishAndRemoveTask()
                    wasInPictureInPicture = false
                }
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                b.c.b(this)
                val configBlock: ConfigBlock? = (this@PictureInPictureLifecycleObserver as PipLifecycleObserver).activity.configBlock
                if (configBlock != null) {
                    configBlock.close()
                }
            }

        })
    }
}
