package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.Catalog
import transform.ValueTransformer

/**
 * The tracking that an application of the configuration sets up: whether it is active and its title.
 */
class ConfigurationTracking private constructor(private val data: Catalog) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<Catalog, ConfigurationTracking> = object : ValueTransformer<Catalog, ConfigurationTracking> {
            override fun apply(b: Catalog): ConfigurationTracking = ConfigurationTracking(b)
        }
    }

    val isActive: Boolean
        get() = data.active

    val title: String
        get() = data.title
}
