/*
 * Lets ConfigurationVisualComponent.create build this class for selector item nodes. typeOf strips
 * "ConfigurationElement" from the class name, so TYPE is "VTItemSelector".
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * An item of a selector.
 */
class ConfigurationElementVTItemSelector : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationElementVTItemSelector::class.java)

        @JvmStatic
        fun register() {
            // Must run before nodes are parsed, or those nodes fall back to the default factory or
            // a plain component.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationElementVTItemSelector(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
