/*
 * Defines the selector type as a container that is also an input. Its items property filters the
 * children for ConfigurationElementVTItemSelector and keeps their order. It is recomputed on every
 * read and is empty when no such child exists.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A selector input: a container of the items to choose from.
 */
class ConfigurationVisualComponentVTSelector : ConfigurationVisualComponentContainer, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTSelector::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTSelector(node) }
        }
    }

    /**
     * Reading from the node is left to the container and base constructors.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)

    /** The items to choose from. */
    val items: List<ConfigurationElementVTItemSelector>
        get() = children.filterIsInstance<ConfigurationElementVTItemSelector>()
}
