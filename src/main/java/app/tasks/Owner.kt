package app.tasks

import app.config2.AppController
import app.map2.VTMapController

/**
 * A step posted to the main thread for an owner; the kind names the step (2: the map component runs
 * the command of a clicked marker in its session).
 */
class Owner(@JvmField val target: Any, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            val controller = target as VTMapController
            AppController.getInstance().dispatchCallback(value as String?, controller.scope)
        }
    }
}
