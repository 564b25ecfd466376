package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.RequestHeaders
import transform.ValueTransformer

/**
 * A theme of the configuration, chosen through the configuration's properties: its id and its attributes.
 */
class ConfigurationTheme {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<RequestHeaders, ConfigurationTheme> = object : ValueTransformer<RequestHeaders, ConfigurationTheme> {
            override fun apply(b: RequestHeaders): ConfigurationTheme = ConfigurationTheme(b.title, b.extras)
        }
    }

    /** The theme's id. */
    var id: String = ""
        private set

    /** The theme's attributes. */
    var attributes: Map<String, String> = emptyMap()
        private set

    constructor()

    constructor(id: String, attributes: Map<String, String>) {
        this.id = id
        this.attributes = attributes
    }
}
