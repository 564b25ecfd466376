package app.bridge5

import com.google.android.gms.internal.measurement.c1
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServicesBridge
import model.TextHelper
import app.script.DuktapeBridgeRegistry

/**
 * Bridges the JavaScript runtime with the platform-specific
 * {@link ServiceBridgeImplementation}.
 *
 * - {@code channel3}: runtime channel that evaluates JS scripts.
 * - {@code implementation}: handles service operations on the host side.
 */
class ServicesBridgeHandler(
    val channel3: DuktapeBridgeRegistry,
    private val implementation: ServiceBridgeImplementation
) : BridgeBase<ServicesBridge>(channel3, implementation) {

    val bridgeName: String = c1.v(
        56,
        1,
        ""
    )


    fun register() {
        channel3.evaluate(bridgeName)
        invokeMethod(
            TextHelper.extract(
                4,
                ""
            ),
            TextHelper.extract(
                4,
                ""
            )
        )
    }
}
