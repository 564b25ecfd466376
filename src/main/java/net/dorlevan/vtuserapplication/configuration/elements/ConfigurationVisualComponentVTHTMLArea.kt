/*
 * Defines the HTML area type as a leaf ConfigurationVisualComponent that is neither a container
 * nor an input. It has the usual TYPE key, register hook and two constructors.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * An area that shows HTML.
 */
class ConfigurationVisualComponentVTHTMLArea : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTHTMLArea::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTHTMLArea(node) }
        }
    }

    /**
     * Node reading happens entirely in the base constructor.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
