package app.camera

import android.hardware.Camera

/** Told when the camera it waits for has been opened. */
interface CameraCallback {
    fun onCameraOpened(camera: Camera?)
}
