/*
 * Wraps a ClientConfig as a read-only language entry whose id is the config's name and whose
 * default flag is its enabled field. The private constructor is reached only through the
 * companion's Transformer or buildDefaultLanguage.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.ClientConfig
import app.scan.data.DelegatedSettings
import transform.ValueTransformer

class ConfigurationLanguage {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<ClientConfig, ConfigurationLanguage> = object : ValueTransformer<ClientConfig, ConfigurationLanguage> {

            override fun apply(b: ClientConfig): ConfigurationLanguage = ConfigurationLanguage(b)

        }

        /**
         * Passes the DelegatedSettings fields to ClientConfig by position: two empty strings, the
         * flag true, and desiredColors, which the putAll leaves as the settings object created it.
         */
        @JvmStatic
        fun buildDefaultLanguage(): ConfigurationLanguage {
            val builder = DelegatedSettings().apply {
                colorContrast = ""
                strokeColor = ""
                defaultOption = true
                desiredColors.putAll(HashMap())
            }
            return ConfigurationLanguage(ClientConfig(
                    builder.colorContrast,
                    builder.strokeColor,
                    builder.defaultOption,
                    builder.desiredColors,
            ))
        }

    }

    private val data: ClientConfig

    private constructor(p: ClientConfig) {
        data = p
    }

    val id : String
        get() = data.name

    val isDefault : Boolean
        get() = data.enabled
}
