package app.camera

import android.app.Activity
import android.content.Context
import android.graphics.Rect

/** Drives a camera that a screen scans with: its life cycle, torch and focus areas. */
interface CameraHandler {
    fun initialize(context: Context?)

    fun attach(activity: Activity?)

    fun isAvailable(): Boolean

    fun isActive(): Boolean

    fun start()

    fun isRunning(): Boolean

    fun pause()

    fun resume()

    fun stop()

    fun refresh()

    fun dispose()

    fun isFlashOn(): Boolean

    fun setTorch(enabled: Boolean)

    fun setFocusAreas(rects: Array<out Rect>?)
}
