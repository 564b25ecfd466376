package com.dorlevan.lambda.bridge.services

/** Lets a script run a service of the program: an element of its interface, in a loop pass. */
interface ServicesBridge {
    fun runService(elementIndex: Int, loopIndex: Int)
}
