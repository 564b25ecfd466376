package app.store

import app.scan.ScanAdapter
import mapping.LabeledRequest
import mapping.OptionedRequest
import store.KeyStore

/**
 * Finds the keys of the configuration's records: one record is kept under its table, its label and its
 * own key; the records of a list are all those of the table (and of the option, when one is chosen) in
 * the configuration read last.
 */
class DataSourceStrategy(@JvmField val adapter: ScanAdapter) : KeyStore {

    override fun resolve(request: LabeledRequest): String? {
        val value = request.value ?: return null
        return adapter.keyOf(request.name, request.label, value)
    }

    override fun resolveAll(request: OptionedRequest): List<String> {
        val prefix = adapter.keyOf(request.label, request.option)
        val keys = ConfigService.loaded?.keys() ?: return emptyList()
        return if (prefix.isEmpty()) keys else keys.filter { it.startsWith("$prefix/") }
    }
}
