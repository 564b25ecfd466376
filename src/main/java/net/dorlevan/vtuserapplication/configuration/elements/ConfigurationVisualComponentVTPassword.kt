/*
 * Defines the password type as a leaf component that implements the empty input interface. It is
 * like the text input but registered under its own TYPE.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A password input.
 */
class ConfigurationVisualComponentVTPassword : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTPassword::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTPassword(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * The type is accepted as given and is not checked against TYPE.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
