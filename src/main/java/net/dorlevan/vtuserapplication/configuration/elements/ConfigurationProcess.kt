package net.dorlevan.vtuserapplication.configuration.elements

import records.ProcessRecord
import transform.ValueTransformer

/**
 * A process of the configuration: its id, the action it runs next and the one it runs when that fails.
 */
class ConfigurationProcess private constructor(private val data: ProcessRecord) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<ProcessRecord, ConfigurationProcess> = object : ValueTransformer<ProcessRecord, ConfigurationProcess> {
            override fun apply(b: ProcessRecord): ConfigurationProcess = ConfigurationProcess(b)
        }
    }

    val processId: String
        get() = data.id

    val next: String?
        get() = data.next

    val onerrornext: String?
        get() = data.onErrorNext
}
