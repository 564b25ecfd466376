/*
 * Defines the widget type as a leaf ConfigurationVisualComponent with no input interface. It can
 * be read from an XmlNode or built directly.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A widget.
 */
class ConfigurationVisualComponentVTWidget : ConfigurationVisualComponent {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTWidget::class.java)

        @JvmStatic
        fun register() {
            // The lambda passes only the node, so any widget settings must come from the node.
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTWidget(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
