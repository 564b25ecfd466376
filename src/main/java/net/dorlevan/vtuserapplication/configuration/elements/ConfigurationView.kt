package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.TextEntry
import transform.ValueTransformer

/**
 * A view of the configuration: its id (also its name), the layout it is drawn in and the instances of
 * the layout's areas it fills.
 */
class ConfigurationView private constructor(private val data: TextEntry) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<TextEntry, ConfigurationView> = object : ValueTransformer<TextEntry, ConfigurationView> {
            override fun apply(b: TextEntry): ConfigurationView = ConfigurationView(b)
        }
    }

    @JvmField
    val name: String = data.name

    val id: String
        get() = data.name

    val layoutName: String?
        get() = data.hint

    val allVisualAreaInstances: List<String>
        get() = data.tags
}
