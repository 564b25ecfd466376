/*
 * Entry point that hands an incoming push payload to PushProcessor once the app runtime is set up.
 * Progress updates are ignored. Errors and results are each reported as one PUSH-priority log call
 * with a null map.
 */
package app.push

import android.content.Context
import android.os.Bundle
import delivery.PushProcessor
import app.files.FileGroup
import app.files.ProgressListener
import errors.ErrorCode
import app.sync.error.ErrorCodeException
import failure.ErrorDetails
import format.Formatter
import log.LogPriority
import org.json.JSONException
import runtime.AppRuntime
import sdk.ScanSdk
import setup.Initializer
import util.Strings

object PushMessageHandler {

    @JvmStatic
    @Throws(ErrorCodeException::class, JSONException::class)
    fun dispatchPushMessage(context: Context, pushPayload: Bundle) {
        // Initialization runs first so that the AppRuntime.app check sees its effect. If app is
        // still null, NOT_INITIALIZED is thrown and the payload is never processed.
        Initializer.initialize(context)

        if (AppRuntime.app == null) {
            throw ErrorCodeException(ErrorCode.NOT_INITIALIZED)
        }

        PushProcessor.instance.process(
            pushPayload,
            object : ProgressListener {

                override fun onProgress(progress: Float) {}

                // The logged tag is a prefix, then the error's toString, then a closing brace.
                override fun onError(error: ErrorDetails) {
                    val logger = ScanSdk.instance.logger
                    val seed = AppRuntime.seed()
                    logger.log(
                        LogPriority.PUSH,
                        AppRuntime.decode(3, if (seed * 5 % seed != 0) Strings.decode(122, 118, "") else "") +
                            error.toString() + '}',
                        null,
                    )
                }

                // Logs only a fixed message, and nothing from the FileGroup itself is recorded.
                override fun onResult(result: FileGroup) {
                    val logger = ScanSdk.instance.logger
                    val seed = Strings.seed()
                    logger.log(
                        LogPriority.PUSH,
                        Strings.decode(6, 87, if (seed * 3 % seed != 0) Formatter.decode(71, "") else ""),
                        null,
                    )
                }
            },
        )
    }
}
