package app.host

import android.content.Context
import app.config2.AppController

/**
 * The listener the application hands to the controller: it gives the application's context.
 */
interface ApplicationListener : AppController.Callback {
    val context: Context
}
