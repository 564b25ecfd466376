/*
 * Binds a name to a process through a read-only view over a Link. The label is the bind's name and
 * the href is the process.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.Link
import transform.ValueTransformer

class ConfigurationInterfaceProcessBind {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<Link, ConfigurationInterfaceProcessBind> = object : ValueTransformer<Link, ConfigurationInterfaceProcessBind> {

            // The constructor is private, so this Transformer is the only way to build one.
            override fun apply(b: Link): ConfigurationInterfaceProcessBind = ConfigurationInterfaceProcessBind(b)

        }
    }

    private val data: Link

    private constructor(p: Link) {
        data = p
    }

    /**
     * Both getters read the Link on each call and pass its nulls through.
     */
    val name : String?
        get() = data.label

    val process : String?
        get() = data.href
}
