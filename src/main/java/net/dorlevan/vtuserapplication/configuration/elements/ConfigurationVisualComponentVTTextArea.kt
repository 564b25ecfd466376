/*
 * Defines the multi-line text input as a leaf component that implements the empty input interface.
 * It differs from the single-line input only by its class and TYPE.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A text input of several lines.
 */
class ConfigurationVisualComponentVTTextArea : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTTextArea::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTTextArea(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * The type is taken as given and is not checked against TYPE.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
