/*
 * Maps a protobuf view message to view data by copying its id and attribute map and converting its
 * two nested lists through two injected converters, each list kept in its original order.
 */
package app.convert

import app.config4.ConfigMapper
import app.convert2.ModelConverter
import app.model4.ViewData
import com.dorlevan.configuration.infrastructure.messaging.proto.ViewProto
import errors2.Parser

class SectionConverter(
    // Convierte los items
    @JvmField val visualAreaConverter: ConfigMapper,
    // Convierte los elements
    @JvmField val componentConverter: SettingConverter
) : Parser<ViewData>, ModelConverter<ViewData, ViewProto> {

    override fun convert(proto: ViewProto): ViewData {
        // Item results must be Section and element results Attributes, or the casts throw
        // ClassCastException; empty lists stay empty.
        return ViewData(
            proto.id,
            proto.attributesMap,
            proto.itemsList.map { visualAreaConverter.convert(it) as app.model4.Section },
            proto.elementsList.map { componentConverter.convert(it) as app.model4.Attributes }
        )
    }

    /**
     * Satisface 'Parser.parse'. Delega al 'convert' principal.
     */
    override fun parse(bytes: ByteArray): ViewData {
        val proto = ViewProto.parseFrom(bytes)
        return convert(proto)
    }
}
