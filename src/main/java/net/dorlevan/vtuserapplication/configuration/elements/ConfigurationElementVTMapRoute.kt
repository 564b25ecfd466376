/*
 * Adds a component class for map route nodes, keyed by the TYPE "VTMapRoute" that typeOf derives
 * from the class name.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A route of a map.
 */
class ConfigurationElementVTMapRoute : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationElementVTMapRoute::class.java)

        @JvmStatic
        fun register() {
            // Calling this again replaces the earlier factory for the same upper-case type.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationElementVTMapRoute(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
