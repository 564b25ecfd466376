package app.bridge5

import codec.SegmentCodec
import app.script.DuktapeBridgeRegistry
import script.ScriptAssembler
import text.ErrorMessages

/**
 * Base class for all bridge handlers.
 * Provides common functionality for bridge registration and invocation.
 *
 * @param T the bridge type handled.
 */
abstract class BridgeBase<T>(
    protected val channel: DuktapeBridgeRegistry,
    open val bridge: T
) {

    protected fun invokeMethod(methodName: String, argument: String) {
        val sb = StringBuilder().apply {
            ErrorMessages.appendPart("", 85, 3, this, methodName)
            ErrorMessages.appendPart("", 45, 5, this, argument)
        }
        channel.evaluate(ScriptAssembler.finish("", 38, 5, sb))
    }

    // Evaluates a script of the form <prefix><target><separator><method>(<argument>).
    protected fun dispatchCall(target: String, method: String, argument: String) {
        val sb = StringBuilder().apply {
            append(SegmentCodec.padSegment(122, 5, ""))
            append(target)
            append(SegmentCodec.padSegment(93, 2, ""))
            append(method)
            append('(')
            append(argument)
            append(')')
        }
        channel.evaluate(sb.toString())
    }
}
