/*
 * Base for a scan session that turns collected scan data into a parsed config and a matching flow
 * type, and passes flow results on to a listener. collectResults keeps the hex strings as tags and
 * hands the plain strings to the subclass's parseConfig. It then resolves flowType from the config
 * id. showError asks for a permission with request code 507, the same value endIndex returns.
 */
package app.flow

import callback.PermissionResultCallback
import data.FlowConfig
import data.ScanData
import flow.FlowResult
import flow.FlowType
import permissionimpl.DefaultPermissionRequester
import permissionimpl.PermissionRequests
import runtime.AppRuntime
import scan.ScanListener
import scanner.ScanSession
import app.model5.ScanResult
import sdk.ScanSdk
import strings.StringTable
import ui.ActivityHolder
import java.util.ArrayList

abstract class ConfigFlowHandler(val session: ActivityHolder) : ScanSession {

    val callback: PermissionResultCallback = PermissionResultCallback(this)
    var config: FlowConfig? = null
    var tags: List<String>? = null
    var flowType: FlowType? = null
    /**
     * Set only through setCallback, and dispatchEvent reads it, so setCallback has to run before
     * any result is dispatched or the lateinit access throws.
     */
    lateinit var listener: ScanListener

    fun showError() {
        val permissions = ScanSdk.instance.permissions
        val activity = session.activity
        val seed = StringTable.seed()
        val requested = arrayOf(
            StringTable.decode(4, 124, if (seed * 4 % seed != 0) AppRuntime.decode(38, "") else ""),
        )
        // Only the default requester is accepted here
        permissions as DefaultPermissionRequester
        // The outcome comes back through callback, which was built around this handler, and 507
        // identifies this request.
        PermissionRequests.request(
            activity,
            callback,
            507,
            requested,
        )
    }

    override fun collectResults(
        scanResult: ScanResult,
        dataAsString: ArrayList<String>,
        dataAsHexEncodedString: ArrayList<String>,
    ) {
        tags = dataAsHexEncodedString
        config = parseConfig(dataAsString)

        // Pick the flow type whose code matches the parsed config id
        val id = config?.id
        var type: FlowType? = null
        if (id != null) {
            // Ids are compared with each code's string form, so an id of "12" matches a code of 12
            // but "012" does not; the first match wins, and flowType stays null when the id is
            // null or nothing matches.
            for (candidate in FlowType.values()) {
                if (id == candidate.code.toString()) {
                    type = candidate
                    break
                }
            }
        }
        flowType = type
    }

    /**
     * Subclasses turn the plain-text scan values into a config, and returning null leaves flowType
     * null as well.
     */
    abstract fun parseConfig(dataAsString: ArrayList<String>): FlowConfig?

    abstract fun handleResult(scanResult: ScanData, flowType: FlowType?)

    fun dispatchEvent(result: FlowResult) {
        if (listener != null) {
            listener.onFlowResult(result.value)
        }
    }

    final override fun setCallback(callback: ScanListener) {
        listener = callback
    }

    final override val endIndex: Int
        get() = 507

    abstract fun start()
}
