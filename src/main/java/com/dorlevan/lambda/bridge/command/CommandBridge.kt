package com.dorlevan.lambda.bridge.command

/** Lets a script name where the program goes next once it has run. */
interface CommandBridge {
    fun setNext(next: String)

    fun getNext(): String
}
