package app.store

import android.util.Base64
import app.scan.ScanAdapter
import app.storage.JsonFileStore
import app.sync2.ConfigLoader
import errors2.ConfigFetcher
import java.io.FileNotFoundException
import java.io.File
import store.ByteStore

/**
 * The configuration's records, read from the configuration file: a JSON object of tables, each an object
 * that maps the keys of its records to their protobuf bytes in Base64. A record is found under
 * "table/key".
 */
class ConfigService(override val config: File) : ByteStore, ConfigFetcher, ConfigLoader {

    private val records = LinkedHashMap<String, ByteArray>()

    override fun load() {
        val document = JsonFileStore(config).readJson() ?: throw FileNotFoundException(config.path)
        val read = LinkedHashMap<String, ByteArray>()
        for (table in document.keys()) {
            val entries = document.optJSONObject(table) ?: continue
            for (key in entries.keys()) {
                read[ScanAdapter.join(table, key)] = Base64.decode(entries.getString(key), Base64.DEFAULT)
            }
        }
        synchronized(records) {
            records.clear()
            records.putAll(read)
        }
        loaded = this
    }

    override fun find(key: String?): ByteArray? = synchronized(records) { records[key] }

    /** The keys of all the records read. */
    fun keys(): List<String> = synchronized(records) { ArrayList(records.keys) }

    companion object {
        /** The configuration read last. */
        @JvmStatic
        @Volatile
        var loaded: ConfigService? = null
    }
}
