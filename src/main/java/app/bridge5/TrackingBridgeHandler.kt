package app.bridge5

import com.dorlevan.lambda.bridge.tracking.TrackingBridge
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import app.format.ResourceUtils
import app.script.DuktapeBridgeRegistry
import app.util.ScanHelper

/**
 * Bridges the JavaScript runtime with the native TrackingBridge implementation.
 * It registers the tracking bridge in the runtime.
 */
class TrackingBridgeHandler(
    val channel4: DuktapeBridgeRegistry,
    private val implementation: TrackingBridgeImplementation
) : BridgeBase<TrackingBridge>(channel4, implementation) {

    val bridgeName: String = ResourceUtils.decodeSegment(
        3,
        ""
    )


    fun register() {
        channel4.evaluate(bridgeName)
        invokeMethod(ScanHelper.xorTransform(5,

            ""
        ),

            ScanHelper.xorTransform(1,

                ""
        ))
    }

}
