package app.config4

import app.convert2.ModelConverter
import app.model2.Group
import app.model2.Section
import com.dorlevan.configuration.infrastructure.storage.proto.CategoryMessage
import com.dorlevan.configuration.infrastructure.storage.proto.ModuleMessage
import errors2.Parser

class ModuleMapper(categoryMapper: ConfigMapper) : Parser<Group>,
    ModelConverter<Group, ModuleMessage> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val categoryMapper: ModelConverter<Section, CategoryMessage> =
        categoryMapper as ModelConverter<Section, CategoryMessage>

    override fun parse(bArr: ByteArray): Group {
        return convert(ModuleMessage.parseFrom(bArr))
    }

    override fun convert(`object`: ModuleMessage): Group {
        return toModule(`object`)
    }

    private fun toModule(moduleMessage: ModuleMessage): Group {
        return Group(moduleMessage.module,
            moduleMessage.categoriesList.map { categoryMapper.convert(it) as Section })
    }
}
