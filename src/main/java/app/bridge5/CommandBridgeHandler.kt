package app.bridge5

import com.google.android.gms.internal.measurement.c1
import com.dorlevan.lambda.bridge.command.CommandBridge
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import app.scramble.TextScrambler
import app.script.DuktapeBridgeRegistry
import app.strings.StringHelper
import app.xor.XorText

@Suppress("unused")
class CommandBridgeHandler(
    session: DuktapeBridgeRegistry,
    bridge: CommandBridgeImplementation
) : BridgeBase<CommandBridge>(session, bridge) {

    val session: DuktapeBridgeRegistry = session
    override val bridge: CommandBridgeImplementation = bridge

    // Encoded string constant
    val name: String = StringHelper.seed().let { seed ->
        StringHelper.decodeString(3, 42,
            if (seed * 3 % seed == 0) "" else XorText.xorTransform(47, ""))
    }

    fun execute() {

        session.evaluate(name)
        val seed = c1.u()
        val methodName = c1.v(65, 4,
            if (seed * 2 % seed == 0) "" else TextScrambler.unscramble(2, ""))
        val seed2 = c1.u()
        invokeMethod(methodName, c1.v(58, 3,
            if (seed2 * 2 % seed2 != 0) XorText.xorTransform(49, "") else ""))
    }
}
