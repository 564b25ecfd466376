/*
 * Runs one of several deferred one-shot actions chosen by first, with second cast to the object
 * that action needs. These actions include removing subscriptions from their sources, handing a
 * work queue to its executor and starting a progress animation. Others release a preview texture,
 * reissue a camera repeating request, close a camera or report a closed connection. A first value
 * outside 0 to 6 is treated as the connection case, so second must match the branch.
 */
package app.tasks

import android.hardware.camera2.CameraAccessException

import camera.Camera2Controller
import camera.CameraCloser
import camera.PreviewSurface

import com.google.firebase.messaging.FirebaseMessaging
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView

import storage.Connection
import storage.ConnectionObserver

import java.util.LinkedHashSet

import push.PushSetup

import status.Status

import util.Logger

import work.WorkQueue
import work.WorkQueueTask

class TaskRunnable(@JvmField val second: Any, @JvmField val first: Int) : Runnable {
    override fun run() {
        when (first) {
            0 -> {
                val files = second as LinkedHashSet<Subscription>
                for (file in files) {
                    // Each subscription removes itself from the source it came from.
                    file.source().remove(file)
                }
            }
            1 -> {
                val folder = second as WorkQueue
                // Wraps the queue in a task and runs it on the queue's own executor.
                val file = WorkQueueTask(folder)
                val listener = folder.executor
                listener.execute(file)
            }
            2 -> {
                val file = second as FirebaseMessaging
                PushSetup.start(file.d)
            }
            3 -> {
                val file = second as ProgressView
                // The animator is started only when it has not started and c holds; the isRunning
                // check keeps a second run from restarting it.
                if (!file.d.d.isStarted && file.c) {
                    val animator = file.d.d
                    if (!animator.isRunning) {
                        animator.start()
                    }
                }
            }
            4 -> {
                val folder = second as PreviewSurface
                val file = folder.surfaceTexture
                if (file != null) {
                    file.release()
                    // Clearing the field after release keeps a later run from releasing the
                    // texture twice.
                    folder.surfaceTexture = null
                }
            }
            5 -> {
                val folder = second as Camera2Controller
                // The repeating request is issued only while both device and session exist; access
                // or state errors are logged and dropped.
                if (folder.cameraDevice != null && folder.captureSession != null) {
                    try {
                        folder.repeatRequest()
                    } catch (ex: CameraAccessException) {
                        Logger.warn(folder, "")
                    } catch (ex: IllegalStateException) {
                        Logger.warn(folder, "")
                    }
                }
            }
            6 -> {
                val folder = second as CameraCloser
                folder.camera.close()
            }
            else -> {
                // Any first value not handled above lands here and tells the connection's listener
                // that it is CLOSED.
                val file = second as Connection
                Connection.count
                val listener = file.listener
                val status = Status.CLOSED
                (listener as ConnectionObserver).onStatusChanged(status)
            }
        }
    }
}
