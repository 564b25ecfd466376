package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A visual component that holds other visual components.
 */
open class ConfigurationVisualComponentContainer : ConfigurationVisualComponent {

    companion object {
        /** Makes containers of the nodes whose type has no class of its own. */
        @JvmStatic
        fun registerAsDefault() {
            ConfigurationVisualComponent.registerDefault { node -> ConfigurationVisualComponentContainer(node) }
        }
    }

    constructor() : super()

    constructor(node: XmlNode) : super(node)

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)

    val configurationVisualComponentList: List<ConfigurationVisualComponent>
        get() = children

    val componentsList: ArrayList<ConfigurationVisualComponent>
        get() = children

    val componentsListSize: Int
        get() = children.size

    fun getConfigurationVisualComponent(index: Int): ConfigurationVisualComponent = children[index]
}
