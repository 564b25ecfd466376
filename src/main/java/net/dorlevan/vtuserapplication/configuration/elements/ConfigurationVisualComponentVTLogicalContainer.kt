/*
 * Defines the logical container type as a container subclass with no members of its own, so its
 * grouping comes only from the children it holds.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A container that groups components without drawing anything itself.
 */
class ConfigurationVisualComponentVTLogicalContainer : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTLogicalContainer::class.java)

        @JvmStatic
        fun register() {
            // Registers the same way as the other types here: a TYPE key and a lambda over the
            // node.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTLogicalContainer(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
