package app.bridge5

import com.google.android.gms.internal.measurement.c1
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import app.format.ResourceUtils
import app.scramble.TextScrambler
import app.script.DuktapeBridgeRegistry
import app.text.TextHelper

@Suppress("unused")
class CallApiBridgeHandler(
    session: DuktapeBridgeRegistry,
    bridge: CallApiBridgeImplementation
) : BridgeBase<CallApiBridge>(session, bridge) {

    val session: DuktapeBridgeRegistry = session
    override val bridge: CallApiBridge = bridge

    // Encoded string constant
    val name: String = ResourceUtils.seed().let { seed ->
        ResourceUtils.decodeText(39, 4,
            if (seed * 2 % seed != 0) TextHelper.decorate(28, "") else "")
    }

    fun execute() {

        session.evaluate(name)
        val seed = TextScrambler.seed()
        val methodName = TextScrambler.unscramble(4,
            if (seed * 2 % seed == 0) "" else TextScrambler.unscramble(55, ""))
        val seed2 = TextScrambler.seed()
        invokeMethod(methodName, TextScrambler.unscramble(4,
            if (seed2 * 2 % seed2 != 0) c1.v(33, 123, "") else ""))
    }
}
