package app.tasks

import android.hardware.camera2.TotalCaptureResult
import app.callback2.ListenerRegistry
import app.camera3.PreviewSurfaceHolder
import app.config2.AppController
import app.dispatch.Log2
import app.dispatch.PreviewConfig
import app.ui6.FormScreen
import events.EventWriter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listenerSet = target as MapIterator.CaptureListenerSet
                val result = argument as TotalCaptureResult
                val toRemove = HashSet<MapIterator.CaptureListener>()
                val set = listenerSet.captureListeners

                for (listener in set) {
                    if (listener.onCaptureResult(result)) {
                        toRemove.add(listener)
                    }
                }

                if (!toRemove.isEmpty()) {
                    set.removeAll(toRemove)
                }
            }
            1 -> {
                (target as PreviewConfig.ConfigListener).onConfigChanged(argument as PreviewConfig.ConfigEvent)
            }
            2 -> {
                val holder = target as PreviewSurfaceHolder
                val config = argument as PreviewConfig
                val callback = holder.surfaceCallback
                callback.reset()
                callback.config = config
                val size = config.previewSize
                callback.size = size
                callback.wasSurfaceProvided = false
                if (!callback.isValid) {
                    Log2.debug("")
                    callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                }
            }
            3 -> {
                val envelope = argument as EventWriter
                (target as ListenerRegistry).handle(envelope)
            }
            else -> {
                val screen = target as FormScreen
                val config = argument as ConfigurationInterface
                val controller = AppController.getInstance()
                controller.handleActionButton(config.onload, screen.configuration)
            }
        }
    }
}
