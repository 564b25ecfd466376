/*
 * Reads and writes one JSON object kept in a single file, given directly, taken from another
 * loader's config file, or named inside the Settings directory. readJson returns the parsed object
 * or null and logs a Tracer code for each outcome. writeJson adds a Long to the object under a
 * computed key and rewrites the file. Neither method throws on I/O or parse errors, and both close
 * their stream in finally.
 */
package app.storage

import app.codec.StringCodec
import app.config.Settings
import app.telemetry.StreamUtils
import app.telemetry.Tracer
import com.google.android.gms.internal.measurement.c1
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.Writer

class JsonFileStore : app.sync2.ConfigLoader {
    val file: File

    override val config: File
        get() = file

    /** The store of the file that the loader reads its configuration from. */
    constructor(loader: app.sync2.ConfigLoader) : this(loader.config)

    constructor(file: File) {
        this.file = file
    }

    /**
     * The file name comes from the companion's fileName.
     */
    constructor(settings: Settings) : this(File(settings.directory, fileName())) {
    }

    /**
     * A missing file and an unreadable or invalid one both give null, so callers cannot tell them
     * apart.
     */
    fun readJson(): JSONObject? {
        Tracer.log(3)
        var stream: FileInputStream? = null
        var obj: JSONObject? = null
        try {
            if (this.file.exists()) {
                try {
                    stream = FileInputStream(this.file)
                    obj = JSONObject(StreamUtils.readText(stream))
                } catch (e: Exception) {
                    Tracer.log(6)
                }
            } else {
                Tracer.log(2)
            }
            return obj
        } finally {
            StreamUtils.closeQuietly(stream)
        }
    }

    /**
     * Changes the caller's obj by adding value before writing. FileWriter replaces the file's
     * contents, so an error after opening can leave the file empty or partial.
     */
    fun writeJson(value: Long, obj: JSONObject) {
        Tracer.log(2)
        var writer: Writer? = null
        try {
            try {
                obj.put(StringCodec.decode(3, ""), value)
                val fileWriter: FileWriter = FileWriter(this.file)
                writer = fileWriter
                fileWriter.write(obj.toString())
                fileWriter.flush()
            } catch (e: Exception) {
                Tracer.log(6)
            }
        } finally {
            StreamUtils.closeQuietly(writer)
        }
    }

    companion object {
        private fun fileName(): String {
            return c1.v(69, 5, "")
        }
    }
}
