package com.dorlevan.lambda.bridge.cache

import app.bridge5.ContextBridgeAdapter
import app.feature.CacheHandler

/** Reads and writes the script's cached values through [cacheHandler], in the script's current context. */
class CacheBridgeImplementation(
    private val contextAdapter: ContextBridgeAdapter,
    private val cacheHandler: CacheHandler
) : CacheBridge {

    override fun get(key: String): String =
        cacheHandler.read(contextAdapter.toContext(), key) ?: ""

    override fun put(key: String, value: String) {
        cacheHandler.write(contextAdapter.toContext(), key, value)
    }
}
