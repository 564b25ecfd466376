package app.bootstrap2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.bridge4.ConfigTask
import logging2.CrashReporter
import diagnostics.LogLevel
import framework.ActivityLifecycleListener
import framework.AppContext
import payload.MessagePayload
import payload.ResultCallback
import scheduling.TaskRunner
import scripting.ScriptHolder
import app.model8.tb_2

class AppBootstrap : ActivityLifecycleListener {

    override fun onActivityAvailable(activity: Activity) {
        val config = ConfigData.getInstance()
        val j = tb_2.j()
        CrashReporter.log(
            LogLevel.INFO,
            tb_2.l(3, if (j * 2 % j == 0) "" else ob.b_2.j(9, 5, "")),
            null
        )

        TaskRunner.getInstance().submit(ConfigTask(config))
    }

    override fun onApplicationCreated(context: Application) {
        ConfigData.getInstance().context = context.applicationContext
        val listener = EventLogger()

        AppContext.instance.callbacks.registerLegacy(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun onNewIntent(activity: Activity, intent: Intent?) {}

    class EventLogger : ResultCallback {
        override fun accept(payload: MessagePayload) {
            if (payload.enabled) {
                ScriptHolder.tracker.logEvent(payload.extras, "", payload.data)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
