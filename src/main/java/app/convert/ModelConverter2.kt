/*
 * Maps error-handler or variable protobuf messages, given parsed or as bytes, to Section2 or
 * TransactionRecord, with kind fixing the path for every call. Each list element goes through
 * itemConverter, and the results are cast to Endpoint or RankedItem, so that converter must
 * produce those types.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Endpoint
import app.model4.RankedItem
import app.model4.Section2
import app.model4.TransactionRecord
import com.google.protobuf.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ResultProto as ErrorHandlerProto
import com.dorlevan.configuration.infrastructure.messaging.proto.VariableProto
import errors2.Parser

// kind 0 converts error handlers; any other value converts variables.
class ModelConverter2(
    val itemConverter: ModelConverter<Any?, y_2>,
    val kind: Int
) : Parser<Any?>, ModelConverter<Any?, y_2> {

    /**
     * Kind 0 expects an ErrorHandlerProto and any other kind a VariableProto; the wrong message
     * type fails the cast with ClassCastException.
     */
    override fun convert(message: y_2): Any? {
        return when (kind) {
            0 -> toErrorHandler(message as ErrorHandlerProto)
            else -> toVariable(message as VariableProto)
        }
    }

    override fun parse(bytes: ByteArray): Any? {
        return when (kind) {
            0 -> decodeErrorHandler(bytes)
            else -> decodeVariable(bytes)
        }
    }

    fun toErrorHandler(errorHandler: ErrorHandlerProto): Section2 {
        return Section2(
            heading = errorHandler.next,
            entries = errorHandler.errorsList.map { itemConverter.convert(it) as Endpoint }
        )
    }

    fun decodeErrorHandler(bytes: ByteArray): Section2 {
        val errorHandler = ErrorHandlerProto.parseFrom(bytes)
        return toErrorHandler(errorHandler)
    }

    /**
     * Copies the five scalar fields by position onto differently named record fields; for example,
     * id lands in count and description in reference.
     */
    fun toVariable(variable: VariableProto): TransactionRecord {
        return TransactionRecord(
            count = variable.id,
            code = variable.name,
            message = variable.valueType,
            detail = variable.value,
            reference = variable.description,
            items = variable.associatedTriggerEventsList.map {
                // An empty associatedTriggerEventsList gives an empty items list.
                itemConverter.convert(it) as RankedItem
            }
        )
    }

    fun decodeVariable(bytes: ByteArray): TransactionRecord {
        val variable = VariableProto.parseFrom(bytes)
        return toVariable(variable)
    }
}
