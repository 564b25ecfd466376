package com.dorlevan.lambda.bridge.cache

/** Values that a script keeps by key. */
interface CacheBridge {
    fun get(key: String): String

    fun put(key: String, value: String)
}
