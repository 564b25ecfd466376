package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.Endpoint
import app.model4.Section2
import transform.ValueTransformer

/**
 * The error branch of an application: the step that follows an error, and the steps bound to each kind
 * of error.
 */
class ConfigurationErrorBranch private constructor(private val data: Section2) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<Section2, ConfigurationErrorBranch> = object : ValueTransformer<Section2, ConfigurationErrorBranch> {
            override fun apply(b: Section2): ConfigurationErrorBranch = ConfigurationErrorBranch(b)
        }
    }

    val next: String
        get() = data.heading

    val errors: List<Endpoint>
        get() = data.entries
}
