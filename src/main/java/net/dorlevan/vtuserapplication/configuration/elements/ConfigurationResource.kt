package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.Endpoint2
import transform.ValueTransformer

/**
 * A resource of the configuration (an image, a font ...): its id, the hash of its content, its format,
 * the file it came from and whether it is fetched remotely.
 */
class ConfigurationResource private constructor(private val data: Endpoint2) {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<Endpoint2, ConfigurationResource> = object : ValueTransformer<Endpoint2, ConfigurationResource> {
            override fun apply(b: Endpoint2): ConfigurationResource = ConfigurationResource(b)
        }
    }

    val id: String
        get() = data.host

    val hash: String?
        get() = data.path

    val format: String?
        get() = data.query

    val srcFile: String?
        get() = data.fragment

    val isRemote: Boolean
        get() = data.secure
}
