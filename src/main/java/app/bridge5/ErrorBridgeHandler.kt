package app.bridge5

import com.dorlevan.lambda.bridge.error.ErrorBridge
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import model.TextHelper
import app.script.DuktapeBridgeRegistry
import app.util.ScanHelper

/**
 * Handler for ErrorBridge interactions between JavaScript and native code.
 *
 * @property implementation the bridge implementation provided by the host
 * @property channel2 the registry used to evaluate bridge scripts
 */
class ErrorBridgeHandler(
    val channel2: DuktapeBridgeRegistry,
    private val implementation: ErrorBridgeImplementation
) : BridgeBase<ErrorBridge>(channel2, implementation) {

    val bridgeName: String = ScanHelper.xorTransform(
        3,
        ""
    )


    fun register() {
        channel2.evaluate(bridgeName)
        invokeMethod(
            TextHelper.extract(
                3,
                ""
            ),
            TextHelper.extract(
                3,
                ""
            )
        )
    }
}
