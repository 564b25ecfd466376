/*
 * Wraps a SearchResult in a read-only view whose properties rename its fields. Caption, subtitle
 * and url become action, type and onload. Links and buttons map to process bindings, and images
 * and videos map to register bindings. The constructor is private, so instances come only from the
 * companion's Transformer or from buildInterface. Each list property calls ListUtils.convert again
 * on every read.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.SearchResult
import app.scan.data.ScanFieldData
import transform.ValueTransformer
import utils.ListUtils

class ConfigurationInterface {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<SearchResult, ConfigurationInterface> = object : ValueTransformer<SearchResult, ConfigurationInterface> {

            override fun apply(b: SearchResult): ConfigurationInterface = ConfigurationInterface(b)

        }

        /**
         * Sets b as the subtitle text and c as the body text over an empty title. The addAll calls
         * add nothing, so the item lists keep whatever a new ScanFieldData starts with.
         */
        @JvmStatic
        fun buildInterface(b: String?, c: String?): ConfigurationInterface {
            val builder: SearchResult = ScanFieldData().apply {
                titleText = ""
                subtitleText = b
                bodyText = c
                footerText = null
                tertiaryItems.addAll(ArrayList())
                quaternaryItems.addAll(ArrayList())
                primaryItems.addAll(ArrayList())
                secondaryItems.addAll(ArrayList())
            }.build()
            return ConfigurationInterface(builder)
        }

    }

    private val data: SearchResult

    private constructor(p: SearchResult) {
        data = p
    }

    val action : String?
        get() = data.caption

    val type : String?
        get() = data.subtitle

    val onload : String?
        get() = data.url

    val events: List<ConfigurationInterfaceProcessBind>
        get() = ListUtils.convert(data.links, ConfigurationInterfaceProcessBind.Transformer)

    val messages: List<ConfigurationInterfaceProcessBind>
        get() = ListUtils.convert(data.buttons, ConfigurationInterfaceProcessBind.Transformer)

    val inputs: List<ConfigurationInterfaceRegisterBind>
        get() = ListUtils.convert(data.images, ConfigurationInterfaceRegisterBind.Transformer)

    val outputs: List<ConfigurationInterfaceRegisterBind>
        get() = ListUtils.convert(data.videos, ConfigurationInterfaceRegisterBind.Transformer)
}
