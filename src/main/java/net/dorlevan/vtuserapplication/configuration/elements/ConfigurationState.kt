/*
 * Wraps a StateRecord and reads its id and named values from the record on each call.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import records.StateRecord
import transform.ValueTransformer

/**
 * A state of the configuration: its id and its values by name.
 */
class ConfigurationState private constructor(private val data: StateRecord) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<StateRecord, ConfigurationState> = object : ValueTransformer<StateRecord, ConfigurationState> {
            override fun apply(b: StateRecord): ConfigurationState = ConfigurationState(b)
        }
    }

    val id: String
        get() = data.id

    /**
     * A name the state's values do not hold gives null.
     */
    fun getValue(name: String?): String? = data.values[name]
}
