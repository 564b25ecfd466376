package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/** A process step that dumps data to storage: its entries are the child nodes of the step's node. */
class ConfigurationProcessFunctionVTDumpStorage(private val node: XmlNode) {

    fun getDumpItems(): List<ConfigurationProcessFunctionVTDumpItem> =
        node.children.map { ConfigurationProcessFunctionVTDumpItem(it) }
}
