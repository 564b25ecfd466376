/*
 * Defines the combo box type as a leaf ConfigurationVisualComponent that implements the empty
 * input interface. It can be built from an XmlNode or from a type, attribute map and child list.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A combo box input.
 */
class ConfigurationVisualComponentComboBox : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentComboBox::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentComboBox(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
