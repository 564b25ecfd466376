/*
 * Turns account-credential protobuf messages into AccountCredentials models, either from raw bytes
 * or from a message object that has already been built. parse decodes the bytes with parseFrom and
 * passes the message to convertProto, which copies id, name, type, value and valueType field by
 * field. convert takes the same route for a message that has already been built. create builds an
 * InstallationIdProvider from the Context held in the session data, and get reads a value from a
 * measurement object.
 */
package app.measurement

import android.content.Context
import app.common.InstallationIdProvider
import app.callback2.SessionComponent
import app.callback2.SessionData
import app.convert2.ModelConverter
import app.model4.AccountCredentials
import errors2.Parser
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AccountCredentialsMessage

class ItemValueConverter: ValueSupplier3<Any?>, SessionComponent, Parser<Any?>, ModelConverter<Any?, y_2?> {
    override fun get(): Any? {
        val items = AppSettings.registeredSettings
        // The cast to mb_2 throws ClassCastException if nb_2.b.s() returns an object of another
        // type.
        val value = (nb_2.b.s() as mb_2).z()
        return value
    }

    override fun create(sessionManager: SessionData): Any? {
        val ctx = sessionManager.get(Context::class.java)
        return InstallationIdProvider(ctx)
    }

    override fun parse(data: ByteArray): Any? {
        return parseItem(data)
    }

    override fun convert(source: y_2?): Any? {
        // The cast is unchecked, so a null source or a different message type throws here instead
        // of returning null.
        return convertProto(source as AccountCredentialsMessage)
    }

    companion object {
        /**
         * The class has no fields, so these two JVM-static instances behave identically.
         */
        @JvmField
        val instance = ItemValueConverter()
        @JvmField
        val secondaryInstance = ItemValueConverter()

        @JvmStatic
        fun convertProto(source: AccountCredentialsMessage): AccountCredentials {
            return AccountCredentials(source.id,
                source.name,
                source.type,
                source.value,
                source.valueType)
        }

        @JvmStatic
        fun parseItem(data: ByteArray): AccountCredentials {
            // parseFrom throws InvalidProtocolBufferException on malformed bytes, and the
            // exception reaches the caller of parse unchanged.
            val parseResult: AccountCredentialsMessage = AccountCredentialsMessage.parseFrom(data)
            return convertProto(parseResult)
        }
    }
}
