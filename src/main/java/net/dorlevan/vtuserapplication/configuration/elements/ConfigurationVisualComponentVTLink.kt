/*
 * Defines the link type as a leaf ConfigurationVisualComponent that is not an input, registered
 * under its own TYPE.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A link.
 */
class ConfigurationVisualComponentVTLink : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTLink::class.java)

        @JvmStatic
        fun register() {
            // The lambda receives only the node, so nothing else from registration reaches the
            // constructor.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTLink(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
