package com.dorlevan.lambda.bridge.context

import com.dorlevan.lambda.Context

/** Gives the context as the script has left it. */
interface ContextSource {
    fun toContext(): Context
}
