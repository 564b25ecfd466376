package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.KeyIndex
import transform.ValueTransformer

/**
 * A name of the configuration that stands for a register or array number.
 */
class ConfigurationAlias private constructor(private val data: KeyIndex) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<KeyIndex, ConfigurationAlias> = object : ValueTransformer<KeyIndex, ConfigurationAlias> {
            override fun apply(b: KeyIndex): ConfigurationAlias = ConfigurationAlias(b)
        }
    }

    val name: String
        get() = data.name

    val value: Int
        get() = data.index
}
