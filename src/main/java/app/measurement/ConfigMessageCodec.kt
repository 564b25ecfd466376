package app.measurement

import app.convert2.ModelConverter
import app.model4.Badge
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.g0_2
import errors2.Parser

object ConfigMessageCodec : ValueSupplier3<Int>, Parser<Badge>, ModelConverter<Badge, y_2> {
    override fun get(): Int {
        val flags = nb_2.b.s() as mb_2
        return flags.zzc().toInt()
    }

    fun toConfigItem(item: g0_2): Badge = Badge(
        text = item.id,
        color = item.type,
        icon = item.value,
    )

    override fun convert(item: y_2): Badge = toConfigItem(item as g0_2)

    fun parseConfigItem(bytes: ByteArray): Badge {
        val item: g0_2 = g0_2.parseFrom(bytes)
        return toConfigItem(item)
    }

    override fun parse(bytes: ByteArray): Badge = parseConfigItem(bytes)
}
