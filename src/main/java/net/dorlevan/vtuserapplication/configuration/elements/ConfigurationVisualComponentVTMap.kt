package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A map: a container of markers and routes.
 */
class ConfigurationVisualComponentVTMap : ConfigurationVisualComponentContainer {

    companion object {
        @JvmStatic
        val TYPE: String = typeOf(ConfigurationVisualComponentVTMap::class.java)

        @JvmStatic
        fun register() {
            ConfigurationVisualComponent.register(TYPE) { node -> ConfigurationVisualComponentVTMap(node) }
        }
    }

    constructor(node: XmlNode) : super(node)

    /** The markers of the map, in the order the configuration gives them. */
    fun getMarkerElements(): List<ConfigurationElementVTMapMarker> =
        children.filterIsInstance<ConfigurationElementVTMapMarker>()

    /** The routes of the map, in the order the configuration gives them. */
    fun getRouteElements(): List<ConfigurationElementVTMapRoute> =
        children.filterIsInstance<ConfigurationElementVTMapRoute>()

    constructor(type: String, attributes: Map<String, String>, children: List<ConfigurationVisualComponent>) :
        super(type, attributes, children)
}
