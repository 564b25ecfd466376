/*
 * Defines the single-line text input as a leaf component that implements the empty input
 * interface. It can be built from an XmlNode or from a type, attributes and children.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A text input.
 */
class ConfigurationVisualComponentVTInput : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTInput::class.java)

        @JvmStatic
        fun register() {
            // Registers, under TYPE, a lambda that builds the component from the node alone.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTInput(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
