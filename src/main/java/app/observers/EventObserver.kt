package app.observers

import android.os.Bundle

/**
 * Told of each analytics event that is logged: its name and parameters.
 */
interface EventObserver {
    fun onEvent(str: String, bundle: Bundle)
}
