/*
 * Builds LabeledRequest and OptionedRequest objects from a string map, and exposes a measurement
 * value through get. Each map key and each fixed name string is produced at runtime by a decode
 * helper, after a seed is drawn that only selects the helper's last argument. createRequest reads
 * an optional label and a required value from the map and adds a name that does not come from the
 * map. createResponse reads one optional entry and adds a fixed label.
 */
package app.measurement

import app.analytics3.AppUtils
import app.codec.StringCodec
import app.format.ResourceUtils
import app.strings.TextHelper
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import mapping.ClientFactory
import mapping.LabeledRequest
import mapping.OptionedRequest
import mapping.ResponseFactory

class MapParamsFactory: ValueSupplier3<Any?>, ClientFactory, ResponseFactory {
    override fun get(): Any? {
        val items = AppSettings.registeredSettings
        // The cast to mb_2 throws ClassCastException if the returned object is of another type.
        val value = (nb_2.b.s() as mb_2).g()
        return value
    }

    override fun createRequest(params: Map<String, String>): LabeledRequest {
        // A zero seed makes the remainder below throw ArithmeticException before any lookup
        // happens.
        val labelSeed = TextHelper.nextSeed()
        // Indexing the map yields null when the key is absent, so label may be null.
        val label = params[TextHelper.decode(35, 6,
            if (labelSeed * 5 % labelSeed != 0) ResourceUtils.decode(8, "") else "")]
        val nameSeed = TextHelper.nextSeed()
        // The name is a decoded constant rather than a map entry.
        val name = TextHelper.decode(1, 5,
            if (nameSeed * 5 % nameSeed != 0) StringCodec.decode(111, 98, "") else "")
        val valueSeed = TextHelper.nextSeed()
        // getValue throws NoSuchElementException when the key is absent, so this entry is required
        // while the label is optional.
        val value = params.getValue(TextHelper.decode(16, 4,
            if (valueSeed * 5 % valueSeed == 0) "" else ResourceUtils.decode(20, "")))
        return LabeledRequest(label, name, value)
    }

    override fun createResponse(params: Map<String, String>): OptionedRequest {
        val keySeed = AppUtils.nextSeed()
        // The option is looked up by indexing, so it is null when the key is missing.
        val option = params[AppUtils.decryptStringC(3, 16,
            if (keySeed * 4 % keySeed != 0) AppUtils.decryptStringC(65, 10, "") else "")]
        val labelSeed = AppUtils.nextSeed()
        val label = AppUtils.decryptStringC(3, 108,
            if (labelSeed * 4 % labelSeed == 0) "" else c1.v(36, 56, ""))
        return OptionedRequest(option, label)
    }

    companion object {
        @JvmField
        val instance = MapParamsFactory()
    }
}
