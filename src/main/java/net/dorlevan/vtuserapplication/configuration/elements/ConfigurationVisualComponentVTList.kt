/*
 * Defines the list type as a container that is also an input. Its listItems property filters the
 * children for ConfigurationVisualItemVTList and keeps their order. It builds a new list on each
 * read, drops children of any other type, and is empty when there are no item children.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A list input: a container of list items.
 */
class ConfigurationVisualComponentVTList : ConfigurationVisualComponentContainer, ConfigurationVisualComponentInputInterface {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTList::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTList(node) }
        }
    }

    /**
     * Reading from the node is left to the container and base constructors.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)

    /** The items of the list. */
    val listItems: List<ConfigurationVisualItemVTList>
        get() = children.filterIsInstance<ConfigurationVisualItemVTList>()
}
