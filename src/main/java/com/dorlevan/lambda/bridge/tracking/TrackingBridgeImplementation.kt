package com.dorlevan.lambda.bridge.tracking

import android.os.Bundle
import app.feature.ConfigManager
import org.json.JSONObject

/** Hands the script's tracking events to [trackingHandler], their parameters as a Bundle of strings. */
class TrackingBridgeImplementation(private val trackingHandler: ConfigManager) : TrackingBridge {

    override fun track(name: String, params: String) {
        val bundle = Bundle()
        if (params.isNotEmpty()) {
            val json = JSONObject(params)
            for (key in json.keys()) {
                bundle.putString(key, json.optString(key))
            }
        }
        trackingHandler.onEvent(name, bundle)
    }
}
