/*
 * Defines the header row type as a container of child components. It has no fields or behaviour
 * beyond its registration hook and its two constructors.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * The header row of a data grid.
 */
class ConfigurationVisualComponentVTDataGridHeader : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTDataGridHeader::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTDataGridHeader(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
