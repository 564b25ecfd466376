package com.dorlevan.lambda.bridge.callapi

import app.bridge5.ContextBridgeAdapter
import app.feature.CallApiHandler
import app.model6.Settings2
import com.dorlevan.lambda.Context
import com.google.gson.Gson

/**
 * Runs the API call that the script asks for through [callApiHandler] in the script's current
 * context, hands the context after the call back to the script and answers the call's status and
 * output as JSON.
 */
class CallApiBridgeImplementation(
    private val contextAdapter: ContextBridgeAdapter,
    private val callApiHandler: CallApiHandler
) : CallApiBridge {

    override fun callApi(request: String): String {
        val settings = gson.fromJson(request, Settings2::class.java)
        val result = callApiHandler.open(contextAdapter.toContext(), settings)
        (result.first as? Context)?.let { contextAdapter.logContext(it) }
        return gson.toJson(mapOf("status" to result.second, "output" to result.third))
    }

    private companion object {
        val gson = Gson()
    }
}
