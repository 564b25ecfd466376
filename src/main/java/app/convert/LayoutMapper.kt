/*
 * Converts a LayoutMessage into a ConfigPayload that keeps landscape and portrait data separate.
 * Both visual-area lists go through the single injected visualAreaMapper, element by element and
 * in order. The name, the two orientation values and the attribute map are copied unchanged. parse
 * decodes the bytes and then follows the same path.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.ConfigPayload
import app.model4.TreeNode
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentProto
import com.dorlevan.configuration.infrastructure.messaging.proto.LayoutMessage
import errors2.Parser

class LayoutMapper(private val visualAreaMapper: ModelConverter<TreeNode, ComponentProto>) : Parser<ConfigPayload>,
    ModelConverter<ConfigPayload, LayoutMessage> {

    override fun convert(source: LayoutMessage) = source.let {
            val name = it.name
            val orientationLandscape = it.orientationLandscape
            val orientationPortrait = it.orientationPortrait
            val visualAreasLandscape =
                it.visualAreasLandscapeList.map { protoComponent -> visualAreaMapper.convert(protoComponent) }
            val visualAreasPortrait =
                it.visualAreasPortraitList.map { protoComponent -> visualAreaMapper.convert(protoComponent) }
            // The message's attributes map becomes the payload's platformConfigurations argument,
            // and only the name differs.
            val platformConfigurations = it.attributesMap
            ConfigPayload(
                name,
                orientationLandscape,
                orientationPortrait,
                visualAreasLandscape,
                visualAreasPortrait,
                platformConfigurations
            )
        }

    override fun parse(bytes: ByteArray) = convert(LayoutMessage.parseFrom(bytes))
}
