package app.ui3

import android.os.Bundle
import android.widget.TextView
import app.auth.AuthResult
import app.camera.CameraPreviewView
import app.dispatch.DispatchEvent
import app.dispatch.Dispatcher
import app.sync3.Continuation2
import app.sync3.Task
import app.vision.MlKitException
import ui.switcher.ViewDecorator
import ui2.TextStyle

class TaskResultHandler(@JvmField val target: Any) : Continuation2, ViewDecorator, Dispatcher.Listener {
    override fun then(task: Task<*>): Any? {
        target as ReporterState
        return ReporterState.fromBundle(task.resultOrThrow as Bundle)
    }

    override fun dispatchResult(event: DispatchEvent) {
        val preview = target as CameraPreviewView
        try {
            preview.eventHandler?.handle(event)
        } catch (e: MlKitException) {
            // A failing handler is reported as an error result
            preview.resultListener.onResult(AuthResult.ERROR)
        }
    }

    override fun applyStyle(view: TextView) {
        val style = target as TextStyle
        view.setLineSpacing(4.0f, 1.0f)
        view.setTextAppearance(view.context, style.config.textAppearance)
    }
}
