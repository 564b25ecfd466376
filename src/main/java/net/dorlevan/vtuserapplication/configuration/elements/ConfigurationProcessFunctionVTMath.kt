package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.XmlNode

/**
 * A process step that evaluates an arithmetic expression: the expression to read and the register
 * that takes the result, both given as attributes of the step's node.
 */
class ConfigurationProcessFunctionVTMath(private val node: XmlNode) {

    /** The expression to evaluate. */
    fun getInput(): String? = node.attributes["input"]

    /** The register that takes the result. */
    fun getOutput(): String? = node.attributes["output"]
}
