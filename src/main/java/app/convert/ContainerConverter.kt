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
import com.dorlevan.configuration.infrastructure.messaging.proto.GeneralParameterDescriptor
import com.dorlevan.configuration.infrastructure.messaging.proto.UserPropertyDescriptor

class ContainerConverter(
    parameterConverter: GeneralParameterConverter,
    triggerConverter: TriggerConverter2,
    userPropertyConverter: UserPropertyConverter,
) : Parser<Catalog>, ModelConverter<Catalog, ContainerDescriptor> {

    val parameterConverter: ModelConverter<AccountCredentials, GeneralParameterDescriptor> = parameterConverter
    val triggerConverter: ModelConverter<ContentBlock, Descriptor> = triggerConverter
    val userPropertyConverter: ModelConverter<TransactionRecord, UserPropertyDescriptor> = userPropertyConverter

    override fun fromBytes(bytes: ByteArray): Catalog {
        val descriptor = ContainerDescriptor.parseFrom(bytes)
        return convert(descriptor)
    }

    override fun convert(model: ContainerDescriptor): Catalog =
        Catalog(
            generalParameters = model.generalParametersList.map { parameterConverter.convert(it) },
            triggers = model.eventsList.map { triggerConverter.convert(it) },
            enabled = model.enabled,
            gtmKey = model.gtmKey,
            userProperties = model.userPropertiesList.map { userPropertyConverter.convert(it) },
        )
}
