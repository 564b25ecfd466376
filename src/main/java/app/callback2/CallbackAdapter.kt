/*
 * Wraps one untyped target and serves it as a session component, an applier, a task continuation
 * and a failure listener. Each callback casts the target to the type it expects, so a target of
 * the wrong type throws ClassCastException. The continuation forwards a task's outcome to a
 * completion source.
 */
package app.callback2

import auth.AuthResult
import camera.CameraController
import camera.CameraSettings
import app.consent.BarcodeAnalyzer
import functional.Applier
import net.dorlevan.android.implementation.blinkid.activities.ScanState
import app.sync3.Continuation2
import app.sync3.OnFailureListener
import app.sync3.Task
import app.sync3.TaskCompletionSource
import app.telemetry.TaskAwaiter

class CallbackAdapter(val target: Any?) : SessionComponent, Applier, Continuation2, OnFailureListener, ScanState.Listener {

    override fun get(owner: SessionData): Any? = target

    // Marks the camera as streaming
    override fun apply(value: Any?): Any? {
        val cc = target as CameraController
        cc.setMode(CameraSettings.Mode.STREAMING)
        return null
    }

    // Passes the task's result or exception on to the completion source
    override fun then(task: Task<Any>): Any? {
        val tcs = target as TaskCompletionSource<Any>
        val executor = TaskAwaiter.executor
        if (task.isSuccessful()) {
            tcs.setResult(task.getResult())
        } else task.getException()?.let { tcs.setException(it) }
        return null
    }

    // Reports a failed authentication to the overlay, if any
    override fun onFailure(e: Exception) {
        val analyzer = target as BarcodeAnalyzer
        analyzer.overlay?.onAuthenticated(AuthResult.FAILURE)
    }
}
