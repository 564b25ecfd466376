/*
 * Defines the grid row type as a container whose children come either from the node or from the
 * list given to the second constructor.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A row of a data grid.
 */
class ConfigurationVisualComponentVTDataGridRow : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTDataGridRow::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTDataGridRow(node) }
        }
    }

    /**
     * An out-of-range index passed to the inherited getConfigurationVisualComponent throws,
     * because that method reads children[index] directly.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
