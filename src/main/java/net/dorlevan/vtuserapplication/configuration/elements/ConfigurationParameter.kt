package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.Badge
import transform.ValueTransformer

/**
 * A named parameter of the configuration and its value (names are kept in upper case).
 */
class ConfigurationParameter private constructor(private val data: Badge) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<Badge, ConfigurationParameter> = object : ValueTransformer<Badge, ConfigurationParameter> {
            override fun apply(b: Badge): ConfigurationParameter = ConfigurationParameter(b)
        }
    }

    val parameter: String
        get() = data.text

    val value: String
        get() = data.icon ?: ""

    val type: String?
        get() = data.color
}
