/*
 * Fetches stored data for an id, decodes its bytes into a Bitmap, and returns null when nothing is
 * found, the bytes are empty, or decoding throws.
 */
package app.bitmap

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import hd.LogLevels
import logging2.CrashReporter
import androidx.datastore.preferences.protobuf.j1_2

object BitmapLoader {
    @JvmStatic
    @JvmOverloads
    fun loadBitmap(app: Application, id: String): Bitmap? {
        val map = j1_2.B(app, id) ?: return null
        val bytes = map.data
        if (bytes.size == 0) return null
        return try {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (ex: Exception) {
            // A decoding exception is reported to the crash reporter, and the caller gets null, as
            // on the other failure paths.
            CrashReporter.Logger2.report(ex, LogLevels.LogLevel2); null
        }
    }
}
