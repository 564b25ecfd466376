/*
 * Defines the line break type as a leaf component with no fields of its own. Any settings it has
 * live in the attributes handed to the base class.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A line break.
 */
class ConfigurationVisualComponentVTLineBreak : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTLineBreak::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTLineBreak(node) }
        }
    }

    /**
     * The base constructor builds the component from the node.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
