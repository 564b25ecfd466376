package com.dorlevan.lambda.bridge.command

/** Keeps the destination that the script named last (empty when it named none). */
class CommandBridgeImplementation : CommandBridge {
    private var next: String = ""

    override fun setNext(next: String) {
        this.next = next
    }

    override fun getNext(): String = next
}
