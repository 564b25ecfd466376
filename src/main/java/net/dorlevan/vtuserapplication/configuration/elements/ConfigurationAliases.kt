/*
 * Wraps a ConfigurationEntries record and splits it into two alias lists. Its items become
 * register aliases and its extras become array aliases, each mapped through
 * ConfigurationAlias.Transformer.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.ConfigurationEntries
import transform.ValueTransformer
import utils.ListUtils

/**
 * The aliases of the configuration: the names given to register numbers and to array numbers.
 */
class ConfigurationAliases private constructor(private val data: ConfigurationEntries) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<ConfigurationEntries, ConfigurationAliases> = object : ValueTransformer<ConfigurationEntries, ConfigurationAliases> {
            override fun apply(b: ConfigurationEntries): ConfigurationAliases = ConfigurationAliases(b)
        }
    }

    /**
     * Rebuilt from data.items on every read, with nothing cached.
     */
    val registersAliases: List<ConfigurationAlias>
        get() = ListUtils.convert(data.items, ConfigurationAlias.Transformer)

    /**
     * The same conversion, applied to data.extras.
     */
    val arraysAliases: List<ConfigurationAlias>
        get() = ListUtils.convert(data.extras, ConfigurationAlias.Transformer)
}
