/*
 * Wraps a SequenceData record and passes its name, label and value straight through. Its component
 * nodes become ConfigurationVisualComponent objects.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.SequenceData
import transform.ValueTransformer
import utils.ListUtils

/**
 * The components that fill one area of a view, in order.
 */
class ConfigurationSequence private constructor(private val data: SequenceData) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<SequenceData, ConfigurationSequence> = object : ValueTransformer<SequenceData, ConfigurationSequence> {
            override fun apply(b: SequenceData): ConfigurationSequence = ConfigurationSequence(b)
        }
    }

    val name: String
        get() = data.name

    val label: String
        get() = data.label

    val value: String
        get() = data.value

    /**
     * Rebuilt on every read through create, which picks the factory registered for the node's
     * upper-case tag, else the default factory, else a plain component.
     */
    val components: List<ConfigurationVisualComponent>
        get() = ListUtils.convert(data.components, ConfigurationVisualComponent.Transformer)
}
