package app.intent

import android.content.Context
import android.content.Intent

/** Hands intents on to the program's context, which starts what they name. */
open class IntentHandler {
    companion object {
        /** The context that starts the intents; set when the program starts. */
        @JvmField
        var context: Context? = null

        @JvmStatic
        fun handle(intent: Intent) {
            val target = context ?: return
            target.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
