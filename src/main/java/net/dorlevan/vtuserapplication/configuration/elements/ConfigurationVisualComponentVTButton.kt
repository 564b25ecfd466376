/*
 * Defines the button type as a plain ConfigurationVisualComponent with no input interface. It can
 * be read from an XmlNode or built from a type, attributes and children.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A button.
 */
class ConfigurationVisualComponentVTButton : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTButton::class.java)

        /**
         * This is static for Java, so callers write
         * ConfigurationVisualComponentVTButton.register() without going through Companion.
         */
        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTButton(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
