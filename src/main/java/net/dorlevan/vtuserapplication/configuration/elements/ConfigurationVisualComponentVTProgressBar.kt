/*
 * Defines the progress bar type as a leaf ConfigurationVisualComponent that is not an input. It
 * has TYPE, a register hook and two constructors.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A progress bar.
 */
class ConfigurationVisualComponentVTProgressBar : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTProgressBar::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTProgressBar(node) }
        }
    }

    /**
     * Any attributes come from the node through the base constructor.
     */
    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
