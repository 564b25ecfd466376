/*
 * Defines the empty-grid type as a container, so whatever it shows is held as children reachable
 * through getConfigurationVisualComponent(index).
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * What a data grid shows when it has no rows.
 */
class ConfigurationVisualComponentVTDataGridEmpty : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTDataGridEmpty::class.java)

        @JvmStatic
        fun register() {
            // The lambda calls the node constructor, and the registration key is TYPE, taken from
            // typeOf on this class.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTDataGridEmpty(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
