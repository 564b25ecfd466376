package app.bridge5

import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import app.script.DuktapeBridgeRegistry
import app.strings.StringHelper
import app.text.TextHelper
import app.util.AppUtils

@Suppress("unused")
class ConsoleBridgeHandler(
    session: DuktapeBridgeRegistry,
    bridge: ConsoleBridgeImplementation
) : BridgeBase<ConsoleBridge>(session, bridge) {

    val session: DuktapeBridgeRegistry = session
    override val bridge: ConsoleBridge = bridge

    // Encoded string constant
    val name: String = TextHelper.seed().let { seed ->
        TextHelper.decorate(2,
            if (seed * 4 % seed != 0) StringHelper.decodeString(85, 109, "")
            else "")
    }

    fun execute() {

        session.evaluate(name)
        val seed = AppUtils.getFlagsL()
        val methodName = AppUtils.decryptStringC(2, 60,
            if (seed * 2 % seed == 0) "" else AppUtils.decryptStringC(120, 66, ""))
        val seed2 = AppUtils.getFlagsL()
        invokeMethod(methodName, AppUtils.decryptStringC(5, 63,
            if (seed2 * 3 % seed2 == 0) "" else TextHelper.decorate(86, "")))
    }
}
