package app.tasks

import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.graphics.drawable.LayerDrawable
import android.util.Pair
import app.badge.PreviewController
import app.camera.CameraViewModel
import app.feature.EventData
import app.feature.EventDispatcher
import app.sync3.TaskCompletionSource
import app.ui3.ResultLoader
import app.ui6.ProgressController
import futures.PendingResult

class TaskRunnable2(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as EventDispatcher).dispatch(argument as EventData)
            1 -> {
                val easy = target as ResultLoader<*>
                @Suppress("UNCHECKED_CAST")
                val task = argument as TaskCompletionSource<Any?>
                try {
                    task.setResult(easy.load())
                } catch (e: java.lang.Exception) {
                    task.setException(e)
                }
            }
            2 -> {
                val surface = argument as SurfaceTexture
                (target as PreviewController).renderer.surfaceTexture = surface
            }
            3 -> {
                val task = argument as PendingResult<*>
                val liveData = (target as CameraViewModel).cameraProviderLiveData
                if (liveData != null) {
                    liveData.i(task.get())
                }
            }
            else -> {
                val value = argument as Pair<*, *>
                val progressBar = (target as ProgressController.ProgressBinding).controller.progressBar
                val drawable = progressBar.progressDrawable as LayerDrawable
                drawable.mutate()
                val progressDrawable = drawable.findDrawableByLayerId(android.R.id.progress)
                progressDrawable.setColorFilter(value.second as Int, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
