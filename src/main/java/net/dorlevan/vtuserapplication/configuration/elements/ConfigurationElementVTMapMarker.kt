/*
 * Adds a component class for map marker nodes. register stores the factory under "VTMAPMARKER",
 * and create uppercases each tag, so a tag of vtMapMarker matches too.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A marker of a map.
 */
class ConfigurationElementVTMapMarker : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationElementVTMapMarker::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationElementVTMapMarker(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * Builds the component from parts instead of a node, and the given children take this instance
     * as their parent.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
