package com.dorlevan.lambda.bridge.callapi

/** Lets a script call an API: the request and the answer are JSON. */
interface CallApiBridge {
    fun callApi(request: String): String
}
