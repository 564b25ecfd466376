/*
 * Defines the check box type as a leaf ConfigurationVisualComponent that also implements the empty
 * input interface, so an is-check against that interface matches it.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A check box input.
 */
class ConfigurationVisualComponentVTCheckbox : ConfigurationVisualComponent, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTCheckbox::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTCheckbox(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * Passes the type, attributes and children straight to the base constructor, for building a
     * check box without XML.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
