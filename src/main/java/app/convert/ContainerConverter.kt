/*
 * Builds a Catalog from a serialized ContainerDescriptor: parse decodes the protobuf bytes,
 * throwing on malformed input, and passes the message to convert, which maps each repeated field
 * through its own element converter and copies scalar fields directly.
 */
package app.convert

import app.convert2.ModelConverter
import errors2.Parser
import app.model4.AccountCredentials
import app.model4.Catalog
import app.model4.ContentBlock
import app.model4.TransactionRecord
import app.parameters.GeneralParameterConverter
import com.dorlevan.configuration.infrastructure.messaging.proto.ContainerDescriptor
import com.dorlevan.configuration.infrastructure.messaging.proto.Descriptor
import com.dorlevan.configuration.infrastructure.messaging.proto.AccountCredentialsMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.VariableProto

class ContainerConverter(
    parameterConverter: GeneralParameterConverter,
    triggerConverter: TriggerConverter2,
    userPropertyConverter: UserPropertyConverter,
) : Parser<Catalog>, ModelConverter<Catalog, ContainerDescriptor> {

    /**
     * Concrete converters are stored as ModelConverter types, so convert depends only on their
     * convert method.
     */
    val parameterConverter: ModelConverter<AccountCredentials, AccountCredentialsMessage> = parameterConverter
    val triggerConverter: ModelConverter<ContentBlock, Descriptor> = triggerConverter
    val userPropertyConverter: ModelConverter<TransactionRecord, VariableProto> = userPropertyConverter

    override fun parse(bytes: ByteArray): Catalog {
        val descriptor = ContainerDescriptor.parseFrom(bytes)
        return convert(descriptor)
    }

    /**
     * Each list keeps source order and length: general parameters become items, events become
     * groups, user properties become notes; enabled and gtmKey fill active and title.
     */
    override fun convert(model: ContainerDescriptor): Catalog =
        Catalog(
            items = model.generalParametersList.map { parameterConverter.convert(it) },
            groups = model.eventsList.map { triggerConverter.convert(it) },
            active = model.enabled,
            title = model.gtmKey,
            notes = model.userPropertiesList.map { userPropertyConverter.convert(it) },
        )
}
