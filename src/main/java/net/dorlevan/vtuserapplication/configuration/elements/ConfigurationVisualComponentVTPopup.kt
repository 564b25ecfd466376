/*
 * Defines the popup type as a container. It has a buildComponent factory that turns null arguments
 * into an empty map or list, and a clone method typed to this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A popup of the configuration: a container shown in a dialog.
 */
class ConfigurationVisualComponentVTPopup : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTPopup::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTPopup(node) }
        }

        /** A popup holding the given components, with the given settings. */
        @JvmStatic
        fun buildComponent(
            components: List<ConfigurationVisualComponent>?,
            attributes: Map<String, String>?
        ): ConfigurationVisualComponentVTPopup =
            ConfigurationVisualComponentVTPopup(TYPE, attributes ?: emptyMap(), components ?: emptyList())
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)

    @Throws(CloneNotSupportedException::class)
    override fun clone(): ConfigurationVisualComponentVTPopup = super.clone() as ConfigurationVisualComponentVTPopup
}
