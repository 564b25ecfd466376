package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.Identity
import transform.ValueTransformer

/**
 * A script lambda of the configuration: its id, its kind and the script it runs.
 */
class ConfigurationLambda private constructor(private val data: Identity) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<Identity, ConfigurationLambda> = object : ValueTransformer<Identity, ConfigurationLambda> {
            override fun apply(b: Identity): ConfigurationLambda = ConfigurationLambda(b)
        }
    }

    fun getID(): String = data.host

    fun getType(): String = data.username

    fun getScript(): String = data.password
}
