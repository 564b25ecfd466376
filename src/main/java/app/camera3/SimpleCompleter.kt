package app.camera3

import d0.CallbackToFutureAdapter

/** Completes a future with no value once the work it waits for is done. */
class SimpleCompleter(private val completer: CallbackToFutureAdapter.Completer<Void?>) {
    fun complete() {
        completer.set(null)
    }
}
