package app.config4

import app.convert2.ModelConverter
import app.model2.Catalog
import app.model2.Group
import app.model4.KeyValue
import app.model4.Record
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ElementChildMessage
import com.dorlevan.configuration.infrastructure.storage.proto.CatalogMessage
import errors2.Parser

class ModuleGroupMapper : Parser<Any>, ModelConverter<Any, y_2> {
    @JvmField
    val i: Int
    @JvmField
    val delegate: ModelConverter<Any, y_2>

    constructor(modelConverter: ModelConverter<Any, y_2>, i: Int) {
        this.i = i
        delegate = modelConverter
    }

    override fun parse(bArr: ByteArray): Any {
        return when (i) {
            0 -> {
                parseModuleGroup(bArr)
            }

            else -> {
                parseElement(bArr)
            }
        }
    }

    override fun convert(`object`: y_2): Any {
        return when (i) {
            0 -> {
                toModuleGroup(`object` as CatalogMessage)
            }

            else -> {
                toElement(`object` as ElementChildMessage)
            }
        }
    }

    fun toElement(elementChildMessage: ElementChildMessage): Record {
        return Record(elementChildMessage.tag,
            elementChildMessage.elementClass,
            elementChildMessage.propertiesList.map { delegate.convert(it) as KeyValue })
    }

    fun parseElement(bArr: ByteArray): Record {
        return toElement(ElementChildMessage.parseFrom(bArr))
    }

    fun toModuleGroup(catalogMessage: CatalogMessage): Catalog {
        return Catalog(catalogMessage.modulesList.map { delegate.convert(it) as Group })
    }

    fun parseModuleGroup(bArr: ByteArray): Catalog {
        return toModuleGroup(CatalogMessage.parseFrom(bArr))
    }
}
