/*
 * Implements MessageCallback by passing each post's tag, message and forwarder unchanged to
 * delegate.send.
 */
package storage

class LoggingForwarder(@JvmField val delegate: MessageListener) : MessageCallback {
    override fun post(tag: String, message: String, forwarder: ResultForwarder) {
        delegate.send(tag, message, forwarder)
    }
}
