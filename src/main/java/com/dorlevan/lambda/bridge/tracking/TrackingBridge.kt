package com.dorlevan.lambda.bridge.tracking

/** Lets a script send a tracking event; its parameters are a JSON object. */
interface TrackingBridge {
    fun track(name: String, params: String)
}
