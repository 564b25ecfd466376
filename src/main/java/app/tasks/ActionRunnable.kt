package app.tasks

import app.dispatch.SessionState
import app.feature.ListenerGroup
import app.feature.ListenerKey
import app.sync3.TaskCompletionSource
import callbacks.TransportCallbacks
import com.google.firebase.messaging.FirebaseMessaging
import storage.ConnectionRegistry
import storage.MainThreadHandler
import storage.TaggedValue
import requests.RequestDispatcher

class ActionRunnable(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = owner as OwnerImpl
                val state = argument as SessionState
                dispatcher.log("" + state + "")
                val key = state.getName() + state.hashCode()
                val config = state.config
                dispatcher.registry.register(key, config)
                dispatcher.refresh()
            }
            1 -> {
                (owner as RequestDispatcher).handleRequest(argument as TransportCallbacks.RequestInfo)
            }
            2 -> {
                val group = owner as ListenerGroup
                val key = argument as ListenerKey
                synchronized(group.lock) {
                    group.listeners.remove(key)
                    if (group.listeners.isEmpty()) {
                        group.completer!!.set(null)
                        group.completer = null
                        group.future = null
                    }
                }
            }
            3 -> {
                val messaging = owner as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val task = argument as TaskCompletionSource<Any?>
                try {
                    task.setResult(messaging.a())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            else -> {
                val handler = owner as MainThreadHandler
                val event = argument as String
                val callback = handler.callback
                (callback as ConnectionRegistry).post(TaggedValue(event))
            }
        }
    }
}
