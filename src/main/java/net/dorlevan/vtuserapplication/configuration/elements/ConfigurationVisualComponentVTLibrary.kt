/*
 * Defines the library type as a leaf ConfigurationVisualComponent that is not an input. It adds
 * only the TYPE key, the register hook and the two constructors.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A component that shows a library of the configuration.
 */
class ConfigurationVisualComponentVTLibrary : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTLibrary::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTLibrary(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /**
     * Builds the component without XML. The type is taken as given, so it need not equal TYPE.
     */
    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
