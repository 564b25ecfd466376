package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.TreeNode
import transform.ValueTransformer
import utils.ListUtils

/**
 * An area of a layout. A wrapper area holds nested areas laid out along its orientation; the others
 * place their components by their distribution. The size is the share (in percent) the area takes of
 * its parent.
 */
class ConfigurationVisualArea private constructor(private val data: TreeNode) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<TreeNode, ConfigurationVisualArea> = object : ValueTransformer<TreeNode, ConfigurationVisualArea> {
            override fun apply(b: TreeNode): ConfigurationVisualArea = ConfigurationVisualArea(b)
        }
    }

    val name: String
        get() = data.name

    val size: Int
        get() = data.size.trim().toFloatOrNull()?.toInt() ?: 0

    val isWrapper: Boolean
        get() = data.isWrapper

    val orientation: String
        get() = data.orientation

    val distribution: String?
        get() = data.distribution.ifEmpty { null }

    val elements: List<ConfigurationVisualArea>
        get() = ListUtils.convert(data.visualAreas, Transformer)

    fun getAttribute(name: String): String? = data.attributes[name]
}
