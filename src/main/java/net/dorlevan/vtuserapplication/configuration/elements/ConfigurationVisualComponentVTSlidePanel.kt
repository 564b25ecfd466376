/*
 * Defines the slide panel type as a container subclass. It is separate from the panel type and so
 * lacks that type's buildComponent factories.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A panel that slides in.
 */
class ConfigurationVisualComponentVTSlidePanel : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTSlidePanel::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTSlidePanel(node) }
        }
    }

    /**
     * The component is read from XML through the container and base constructors.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
