package app.feature

import android.os.Bundle

/** Takes the tracking events that scripts send, with their parameters. */
interface ConfigManager {
    fun onEvent(name: String, params: Bundle)
}
