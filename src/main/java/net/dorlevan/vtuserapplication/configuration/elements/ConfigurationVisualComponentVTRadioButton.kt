/*
 * Defines the radio button type as a leaf component that carries the empty input interface.
 * Nothing here links one radio button to another.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A radio button input.
 */
class ConfigurationVisualComponentVTRadioButton : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTRadioButton::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTRadioButton(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * Children are accepted even though this type is not a container.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
