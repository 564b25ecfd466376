/*
 * Runs onload handling: if the screen's configuration defines onload, a DispatchRunnable is posted
 * to the host activity's UI thread; otherwise nothing happens.
 */
package app.session3

import app.tasks.DispatchRunnable
import app.ui6.FormScreen

class OnloadAction(private val activity: FormScreen) : FocusHandler {

    override fun runOnload() {
        val ws = activity.configuration ?: return
        val d = ws.configuration
        d.onload?.let {
           activity.hostActivity.runOnUiThread(DispatchRunnable(this.activity, d, 4))
        }
    }
}
