/*
 * Defines the static table type as a container. Its fixed content is whatever children the node or
 * the given list supplies.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A table of fixed content.
 */
class ConfigurationVisualComponentVTStaticTable : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTStaticTable::class.java)

        @JvmStatic
        fun register() {
            // The lambda is keyed by TYPE and calls the node constructor.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTStaticTable(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
