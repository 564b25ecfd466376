/*
 * Defines the framed panel type as a container. It is a sibling of the panel type rather than a
 * subclass of it, and holds children built from a node or from a given list.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A panel drawn in a frame.
 */
class ConfigurationVisualComponentVTFramedPanel : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTFramedPanel::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTFramedPanel(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * Builds a framed panel in code, without XML.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
