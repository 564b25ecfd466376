/*
 * Defines the panel type as an open container, so other classes may extend it. It adds
 * buildComponent factories for making panels in code rather than from XML.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A panel: a container of components.
 */
open class ConfigurationVisualComponentVTPanel : ConfigurationVisualComponentContainer {

    /**
     * Both buildComponent variants replace null arguments with an empty map or list. So
     * buildComponent() yields a panel of type TYPE with no attributes and no children.
     */
    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTPanel::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTPanel(node) }
        }

        /** A panel holding the given components, with the given settings. */
        @JvmStatic
        fun buildComponent(
            components: List<ConfigurationVisualComponent>?,
            attributes: Map<String, String>?
        ): ConfigurationVisualComponentVTPanel =
            ConfigurationVisualComponentVTPanel(TYPE, attributes ?: emptyMap(), components ?: emptyList())

        /** An empty panel. */
        @JvmStatic
        fun buildComponent(): ConfigurationVisualComponentVTPanel = buildComponent(null, null)
    }

    constructor(node: XmlNode) : super(node)

    /**
     * The type is taken as given, so a subclass or caller may pass a type other than TYPE.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
