package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.ConfigPayload
import transform.ValueTransformer
import utils.ListUtils

/**
 * A layout of the configuration: its name, its orientation and its areas, one set for portrait and,
 * optionally, one for landscape.
 */
class ConfigurationLayout private constructor(private val data: ConfigPayload) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<ConfigPayload, ConfigurationLayout> = object : ValueTransformer<ConfigPayload, ConfigurationLayout> {
            override fun apply(b: ConfigPayload): ConfigurationLayout = ConfigurationLayout(b)
        }
    }

    val name: String
        get() = data.title

    /** Orientation of the layout's top areas. */
    val orientationLandscape: String
        get() = data.subtitle ?: ""

    val orientation: String
        get() = data.hint ?: ""

    /** The areas for the orientation: 1 for landscape (when the layout has landscape areas), 0 for portrait. */
    fun getElementsByOrientation(orientation: Int): List<ConfigurationVisualArea> {
        val areas = if (orientation == 1 && data.items.isNotEmpty()) data.items else data.extras
        return ListUtils.convert(areas, ConfigurationVisualArea.Transformer)
    }

    fun getAttribute(name: String): String? = data.metadata[name]
}
