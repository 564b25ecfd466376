package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * One entry of a dump step: the registers (or values) it reads and writes, the array and image it names,
 * and whether the dumped data is cleaned afterwards, all given as attributes of the entry's node.
 */
class ConfigurationProcessFunctionVTDumpItem(private val node: XmlNode) {

    fun getInput(): String? = node.attributes["input"]

    fun getOutput(): String? = node.attributes["output"]

    fun getArray(): String? = node.attributes["array"]

    fun getImage(): String? = node.attributes["image"]

    fun getClean(): String? = node.attributes["clean"]
}
