package app.bridge5

import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import app.script.DuktapeBridgeRegistry
import app.shift.ShiftText
import app.text.TextHelper
import app.util.AppUtils
import app.xor.XorText

@Suppress("unused")
class CacheBridgeHandler(
    session: DuktapeBridgeRegistry,
    bridge: CacheBridgeImplementation
) : BridgeBase<CacheBridge>(session, bridge) {

    val session: DuktapeBridgeRegistry = session
    override val bridge: CacheBridge = bridge

    // Encoded string constant
    val name: String = AppUtils.getFlagsL().let { seed ->
        AppUtils.decryptStringC(2, 44,
            if (seed * 2 % seed != 0) TextHelper.decorate(22, "")
            else "")
    }

    fun execute() {

        session.evaluate(name)
        val seed = ShiftText.seed()
        val methodName = ShiftText.xorStringShifted(2, 72,
            if (seed * 5 % seed == 0) "" else XorText.xorWithKey("", 49, 87))
        val seed2 = ShiftText.seed()
        invokeMethod(methodName, ShiftText.xorStringShifted(2, 111,
            if (seed2 * 5 % seed2 != 0) AppUtils.decryptShort(42, "") else ""))
    }
}
