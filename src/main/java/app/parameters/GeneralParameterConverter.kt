/*
 * Turns an AccountCredentialsMessage protobuf into an AccountCredentials model, passing id, name,
 * type, value and value type in that order. parse first decodes the raw bytes with the message's
 * parseFrom, then reuses convert. Malformed bytes make parseFrom throw before any model is built.
 */
package app.parameters

import app.convert2.ModelConverter
import app.model4.AccountCredentials
import com.dorlevan.configuration.infrastructure.messaging.proto.AccountCredentialsMessage
import errors2.Parser

// Converts the general parameters of a tracking container.
class GeneralParameterConverter : Parser<AccountCredentials>, ModelConverter<AccountCredentials, AccountCredentialsMessage> {

    override fun convert(proto: AccountCredentialsMessage): AccountCredentials =
        AccountCredentials(proto.id, proto.name, proto.type, proto.value, proto.valueType)

    override fun parse(bytes: ByteArray): AccountCredentials = convert(AccountCredentialsMessage.parseFrom(bytes))
}
