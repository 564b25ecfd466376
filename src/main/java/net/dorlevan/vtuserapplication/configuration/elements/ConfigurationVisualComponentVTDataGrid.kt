/*
 * Defines the data grid type as a subclass of ConfigurationVisualComponentContainer, so it
 * inherits the container's child accessors, such as componentsList and componentsListSize.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A data grid: a table of rows.
 */
class ConfigurationVisualComponentVTDataGrid : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTDataGrid::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTDataGrid(node) }
        }
    }

    /**
     * Reading from the node is left wholly to the container and base constructors.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
