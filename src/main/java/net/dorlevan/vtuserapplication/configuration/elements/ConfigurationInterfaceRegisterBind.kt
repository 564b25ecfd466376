/*
 * Binds a name to a register through a read-only view over a KeyValue2. The key is the name and
 * the value is the register.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.model4.KeyValue2
import transform.ValueTransformer

class ConfigurationInterfaceRegisterBind {

    companion object {
        @JvmField
        var Transformer: ValueTransformer<KeyValue2, ConfigurationInterfaceRegisterBind> = object : ValueTransformer<KeyValue2, ConfigurationInterfaceRegisterBind> {

            // The constructor is private, so this is the only way in, and it keeps the given
            // record itself.
            override fun apply(b: KeyValue2): ConfigurationInterfaceRegisterBind = ConfigurationInterfaceRegisterBind(b)

        }
    }

    private val data: KeyValue2

    private constructor(p: KeyValue2) {
        data = p
    }

    /**
     * This is null whenever the record's key is null, so callers must check.
     */
    val name : String?
        get() = data.key

    val register : String?
        get() = data.value
}
