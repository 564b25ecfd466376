package app.config4

import app.convert2.ModelConverter
import app.model2.Item
import app.model4.Attributes
import app.model4.Section
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.TemplateProto
import com.dorlevan.configuration.infrastructure.storage.proto.CategoryMessage
import errors2.Parser

class ConfigMapper : Parser<Any>, ModelConverter<Any, y_2> {
    @JvmField
    val i: Int
    @JvmField
    val delegate: ModelConverter<Any?, y_2?>

    constructor(modelConverter: ModelConverter<Any?, y_2?>, i: Int) {
        this.i = i
        delegate = modelConverter
    }

    override fun parse(bArr: ByteArray): Any {
        return when (i) {
            0 -> {
                parseCategory(bArr)
            }

            else -> {
                parseTemplate(bArr)
            }
        }
    }

    override fun convert(`object`: y_2): Any {
        return when (i) {
            0 -> {
                toCategory(`object` as CategoryMessage)
            }

            else -> {
                toTemplate(`object` as TemplateProto)
            }
        }
    }

    fun toTemplate(templateProto: TemplateProto): Section {
        return Section(
            templateProto.elementsList.map { delegate.convert(it) as Attributes },
            templateProto.attributesMap)
    }

    fun parseTemplate(bArr: ByteArray): Section {
        return toTemplate(TemplateProto.parseFrom(bArr))
    }

    fun toCategory(categoryMessage: CategoryMessage): app.model2.Section {
        return app.model2.Section(categoryMessage.category,
            categoryMessage.elementsList.map { delegate.convert(it) as Item })
    }

    fun parseCategory(bArr: ByteArray): app.model2.Section {
        return toCategory(CategoryMessage.parseFrom(bArr))
    }
}
