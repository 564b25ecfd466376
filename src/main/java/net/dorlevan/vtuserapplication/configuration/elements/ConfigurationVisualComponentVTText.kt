/*
 * Defines the text label as a leaf component. Its direct constructor has no children parameter and
 * always passes an empty list, so labels built in code never have children.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A text label of the configuration.
 */
class ConfigurationVisualComponentVTText : ConfigurationVisualComponent {

    /**
     * buildComponent turns a null attribute map into an empty one and always uses TYPE as the
     * type.
     */
    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTText::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTText(node) }
        }

        /** A text label with the given settings. */
        @JvmStatic
        fun buildComponent(attributes: Map<String, String>?): ConfigurationVisualComponentVTText =
            ConfigurationVisualComponentVTText(TYPE, attributes ?: emptyMap())
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>) : super(type, attributes, emptyList())
}
