/*
 * Defines the hidden field type as a leaf component that carries the empty input interface, so it
 * matches the same interface checks as the visible inputs.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A hidden input: a value sent with a form but not shown.
 */
class ConfigurationVisualComponentVTHidden : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTHidden::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTHidden(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * The children list is passed through even though this type is not a container.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
