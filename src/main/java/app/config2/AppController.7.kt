package app.config2

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import androidx.datastore.preferences.protobuf.j1_2
import app.bridge4.ActiveScreenRegistry
import app.bridge4.ScreenBridge
import app.bridge4.StartupScreen
import app.cipher.TextCipher
import app.codec.StringTable
import app.config.ConfigLoader
import app.config.ConfigRunner
import app.config.ControllerHost
import app.crypto5.CryptoEngine
import app.engine.EngineState
import app.error.LoadException
import app.failure.FailureReason
import app.glyph.GlyphTable
import app.keys.KeyText
import app.launch.DeferredTask
import app.layout.LayoutRegistry
import app.logging.ErrorSeverity
import app.logging.LogLevel
import app.mask.MaskText
import app.model8.TextHelper
import app.screen.ScreenManager
import app.session.InterfaceSession
import app.state.StateHolder
import app.store2.ResourceSource
import app.sync.error.ErrorCodeException
import app.text.StringHelper
import app.ui6.ActivityResultCallback
import app.ui6.PopupComponent
import app.util2.BitmapSizes
import app.util2.ComponentHolder
import app.util2.ComponentView
import app.util2.Refreshable
import com.google.android.gms.internal.measurement.c1
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Hashtable
import java.util.Vector
import logging2.CrashReporter
import net.dorlevan.VTCommonActivity
import net.dorlevan.contract.ContractConfig
import net.dorlevan.contract.ContractException
import net.dorlevan.contract.ContractReader
import net.dorlevan.contract.ContractRegistry
import net.dorlevan.contract.ControllerContract

class AppController : ControllerHost {
    interface Callback {

    }

    inner class ActivityFinisher : Runnable {
        override fun run() {
            (this@AppController.getActivity() as VTCommonActivity).closeScreen()
        }
    }

    companion object {
        lateinit var messageSchema: j1_2
        lateinit var names: List<String>
        lateinit var registry: HashMap<Any?, Any?>
    }

    var screenManager: ScreenManager? = null
    var application: Application? = null
    var listener: Callback? = null
    var activityRef: WeakReference<ActivityProvider>? = null
    var activity2: ActivityProvider? = null
    var counter: Int = 0
    var bridge: ScreenBridge? = null
    var engineState: EngineState? = null
    var initialized: Boolean = false
    var busy: Boolean = false
    var active: Boolean = false
    var suspended: Boolean = false
    var endpoint: String? = null
    var fallbackEndpoint: String? = null
    var isReady: Boolean = false
    var forced: Boolean = false
    var blocked: Boolean = false
    var paused: Boolean = false
    var eventBus: ConfigLoader = ConfigLoader()
    val progressDialogs: Hashtable<String, ProgressDialog> = Hashtable()
    val layoutRegistry: LayoutRegistry = LayoutRegistry()
    lateinit var handlers: HashMap<String, PopupComponent>
    lateinit var handler: Handler
    lateinit var listeners: Vector<ResourceSource>
    lateinit var tasks: ArrayList<ActivityResultCallback>
    lateinit var componentList: ArrayList<ComponentHolder>
    lateinit var buffer: ArrayList<Any?>

    fun prepareContract(contract: ContractConfig?) {
        val reporter = CrashReporter.instance
        val u = c1.u()
        val message = c1.v(112, 4, if (u * 3 % u == 0) "" else TextCipher.decodeShifted("", 109, 47))
        reporter.log(LogLevel.INFO, message, null)
        val reader = ContractReader(getNamedDir(null))
        val seed1 = StringTable.seed()
        reporter.setTag(
            StringTable.decode(2, 51, if (seed1 * 3 % seed1 != 0) GlyphTable.translate(18, "") else ""),
            "" + ConfigRunner.getInstance().getRowCount()
        )
        val seed3 = StringTable.seed()
        val configTag = StringTable.decode(4, 54, if (seed3 * 2 % seed3 != 0) StringHelper.decode(27, 96, "") else "")
        val seed4 = StringTable.seed()
        reporter.setTag(
            configTag,
            getConfig(StringTable.decode(2, 102, if (seed4 * 3 % seed4 == 0) "" else StringHelper.decode(28, 26, "")))
        )
        val seed5 = StringTable.seed()
        reporter.setTag(
            StringTable.decode(4, 30, if (seed5 * 4 % seed5 == 0) "" else StringTable.decode(38, 22, "")),
            ConfigRunner.getInstance().session.fields.valueAt(0)
        )
        try {
            val seed6 = StringTable.seed()
            val propertyTag = StringTable.decode(3, 122, if (seed6 * 2 % seed6 != 0) StringHelper.decode(76, 71, "") else "")
            val seed7 = StringTable.seed()
            reporter.setTag(
                propertyTag,
                readProperty(StringTable.decode(3, 2, if (seed7 * 4 % seed7 != 0) KeyText.decode(56, "") else ""))
            )
        } catch (e: Exception) {
            // Fall back to the alternative property when the first lookup fails
            try {
                val fallbackReporter = CrashReporter.instance
                val seed6 = StringTable.seed()
                val propertyTag = StringTable.decode(4, 33, if (seed6 * 3 % seed6 != 0) StringHelper.decode(12, 53, "") else "")
                val seed7 = StringTable.seed()
                fallbackReporter.setTag(
                    propertyTag,
                    readProperty(StringTable.decode(4, 63, if (seed7 * 3 % seed7 != 0) StringTable.decodeShort(98, "") else ""))
                )
            } catch (e2: Exception) {
                CrashReporter.instance.reportError(e2, ErrorSeverity.WARNING)
            }
        }
        var errorCode = 523
        try {
            TextHelper.init(application!!.applicationContext)
            this.registerTasks()
            this.loadConfiguration(contract, reader)
            this.initialize(reader)
            return
        } catch (e: IOException) {
            CrashReporter.instance.reportError(e, ErrorSeverity.ERROR)
            clearAppData()
            this.reportError(523, null as String?)
            throw StatusException(523)
        } catch (e: ErrorCodeException) {
            CrashReporter.instance.reportError(e, ErrorSeverity.ERROR)
            clearAppData()
            this.reportError(523, null as String?)
            throw StatusException(523)
        } catch (e: ContractException) {
            CrashReporter.instance.reportError(e, ErrorSeverity.ERROR)
            clearAppData()
            ConfigRunner.getInstance().resetConfig(false)
            val contractErrorCode = e.errorCode
            this.reportError(contractErrorCode, null as String?)
            throw StatusException(contractErrorCode)
        } catch (e: LoadException) {
            CrashReporter.instance.reportError(e, ErrorSeverity.ERROR)
            clearAppData()
            ConfigRunner.getInstance().resetConfig(false)
            val reason = FailureReason.REJECTED
            if (e.result.hasReason(reason)) {
                errorCode = 613
            }
            this.reportError(errorCode, null as String?)
            throw StatusException(errorCode)
        } catch (e: Exception) {
            CrashReporter.instance.reportError(e, ErrorSeverity.ERROR)
            clearAppData()
            this.reportError(541, null as String?)
            throw StatusException(541)
        }
    }

    fun clearInputState() {
        componentList.clear()
        activity2!!.window.setSoftInputMode(32)
    }

    fun clearDataDirFiles() {
        val context = getInstance().getAppContext()
        val seed = StringHelper.seed()
        val files = context.getDir(
            StringHelper.decode(2, 32, if (seed * 2 % seed != 0) StringHelper.decode(59, 35, "") else ""),
            0
        ).listFiles()
        if (files != null && files.size > 0) {
            val appContext = getInstance().getAppContext()
            val engine = CryptoEngine(appContext)
            val dataDir = appContext.applicationInfo.dataDir
            val list = File(dataDir).list()
            if (list != null) {
                for (name in list) {
                    if (CryptoEngine.hasKnownPrefix(name)) {
                        engine.deleteDir(name)
                    }
                }
            }

            ConfigRunner.getInstance().resetConfig(false)
        }
    }

    fun exitApp() {
        val activity: Activity? = (getActivity() as VTCommonActivity?)

        if (bridge!!.callback != null) {

            if (activity != null) {
                activity.finish()
            }

            System.exit(0)
        } else {
            if (activity != null) {
                activity.finish()
            }

            System.exit(0)
        }


    }

    fun applyStartupParameters() {
        val reader = ConfigRunner.getInstance().reader

        val session = StartupScreen.current

        for (parameter in (if (session != null) session.context else reader).getParameters()) {
            val name = parameter.parameter
            val seed = TextCipher.seed()
            if (!name.equals(TextCipher.decode(5, if (seed * 3 % seed == 0) "" else TextCipher.decodeShifted("", 82, 79)), true)) {
                continue
            }
            val value = parameter.value
            if (!value.equals("")) {
                ActiveScreenRegistry.instance.updateAll()
                runOnMainThread(DeferredTask(this, session, value, 2))
            }
            break
        }
    }

    fun clearAppData() {
        val seed = StringHelper.seed()
        StringHelper.decode(5, 19, if (seed * 5 % seed != 0) StringHelper.decode(76, 28, "") else "")
        val seed2 = StringHelper.seed()
        StringHelper.decode(3, 10, if (seed2 * 3 % seed2 != 0) TextCipher.decodeShifted("", 84, 9) else "")
        val files = getNamedDir(null).listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }

        ConfigRunner.getInstance().resetConfig(false)

        getBitmapSizes()

        BitmapSizes.clearCache()
    }

    fun sendMessage(session: InterfaceSession?, text: String?, extra: String?) {
        val screenBridge: ScreenBridge? = bridge

        if (screenBridge == null) {
            val seed = MaskText.seed()
            throw RuntimeException(MaskText.decode(5, 64, if (seed * 2 % seed == 0) "" else c1.v(118, 92, "")))
        }

        if (text != null && text.startsWith("")) {
            val host = screenBridge.host

            if (host != null) {
                val sessionName = if (session != null) session.name else null
                screenBridge.handler.deliver(host, sessionName, text, extra)

                val activity = screenBridge.host as VTCommonActivity

                activity.runOnUiThread(ClearWindowFlagTask(activity))
            }
        } else {
            screenBridge.dispatch(text, session)
        }
    }

    fun notifyViewTouched(view: View?) {
        if (!componentList.isEmpty()) {
            if (view is ComponentView) {
                val touchesSelected =
                    getInstance().componentList.any { componentHolder ->
                        componentHolder.selected && componentHolder.container.containsComponent(view.getVTUIComponent())
                    }

                if (touchesSelected) return
            }

            for (holder in componentList) {
                holder.dismiss()
            }
        }
    }

    fun selectComponent(view: ComponentView?) {
        if (!componentList.isEmpty()) {
            for (holder in componentList) {
                if (holder.select(view)) {
                    for (other in componentList) {
                        if (holder !== other) {
                            other.selected = false
                        }
                    }

                    break
                }
            }
        }
    }

    fun setupContractSession() {
        val seed = TextCipher.seed()
        TextCipher.decode(5, if (seed * 2 % seed != 0) MaskText.decode(43, 100, "") else "")
        val seed2 = TextCipher.seed()
        TextCipher.decode(2, if (seed2 * 5 % seed2 != 0) GlyphTable.translate(10, "") else "")

        eventBus = ConfigLoader()

        StartupScreen.reset()

        val contractRegistry = ContractRegistry.obtain(getInstance())
        val screenSession = if (getInstance().getActivity() != null) (getActivity() as VTCommonActivity).screenSession else null
        val controllerContract = ControllerContract(getInstance())

        ContractRegistry.register(controllerContract)
        ContractRegistry.register(screenSession)

        runOnMainThread(object : Runnable {
            override fun run() {
                if (blocked) {
                    controllerContract.activate()
                }

                contractRegistry.start()
            }
        })
    }

    fun notifyPluginsPaused() {
        val reporter = CrashReporter.instance
        val seed = StringTable.shortSeed()
        val message = StringTable.decodeShort(2, if (seed * 2 % seed == 0) "" else TextCipher.decode(51, ""))
        reporter.log(LogLevel.DEBUG, message, null)

        for (plugin in listeners) {
            plugin.pause()
        }
    }

    fun storeString(key: String?, value: String?) {
        val context: Context = application!!
        val seed = TextCipher.shiftSeed()
        context.getSharedPreferences(
            TextCipher.decodeShifted(if (seed * 4 % seed != 0) c1.v(40, 66, "") else "", 89, 5),
            0
        ).edit().putString(withPrefix(key, ""), value).commit()
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (callback in tasks) {
            callback.onActivityResult(requestCode, resultCode, data)
        }

        for (source in listeners) {
            if (source is Refreshable) {
                source.refresh()
            }
        }
    }

    fun dispatchPluginCommand(key: String?, command: String?): Boolean {
        val reporter = CrashReporter.instance
        val builder = StringBuilder()
        val u = c1.u()
        val withKey = builder.append(c1.v(71, 2, if (u * 2 % u == 0) "" else KeyText.decode(52, ""))).append(key)
        val u1 = c1.u()
        val withCommand = withKey.append(c1.v(112, 5, if (u1 * 4 % u1 != 0) StringTable.decode(112, 80, "") else "")).append(command)
        val u2 = c1.u()
        val message = android.support.v4.media.b_2.j(84, 5, if (u2 * 4 % u2 == 0) "" else MaskText.decode(47, 79, ""), withCommand)
        reporter.log(LogLevel.DEBUG, message, null)

        for (source in listeners) {
            val sourceKey = source.getKey()

            if (sourceKey != null && sourceKey.equals(key, true)) {
                return source.isLoaded(command)
            }
        }

        return false
    }

    fun applyParameterOverride() {
        val reader = ConfigRunner.getInstance().reader

        val session = StartupScreen.current

        for (parameter in (if (session != null) session.context else reader).getParameters()) {
            val name = parameter.parameter
            val seed = KeyText.seed()
            if (name.equals(KeyText.decode(2, if (seed * 4 % seed == 0) "" else TextCipher.decode(38, "")), true)) {
                ActiveScreenRegistry.instance.updateAll()
                runOnMainThread(ParameterOverrideTask(this, session, parameter))

                break
            }
        }
    }

    fun persistLastState() {
        val reporter = CrashReporter.instance
        val seed = MaskText.seed()
        val message = MaskText.decode(5, 21, if (seed * 2 % seed != 0) c1.v(16, 24, "") else "")
        reporter.log(LogLevel.INFO, message, null)

        isReady = false

        val runner = ConfigRunner.getInstance()
        val fingerprint = runner.fingerprint
        val seed2 = StringHelper.seed()
        val key = StringHelper.decode(2, 86, if (seed2 * 4 % seed2 == 0) "" else KeyText.decode(103, ""))

        (runner.storage as AppController).storeString(key, fingerprint)
    }

    fun saveIntSetting(context: Context?, value: Int) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        val seed = StringTable.shortSeed()
        editor.putInt(
            withPrefix(StringTable.decodeShort(2, if (seed * 5 % seed != 0) KeyText.decode(121, "") else ""), ""),
            value
        ).commit()
        sendBroadcastFor(value)
    }

    fun storeSession() {
        val resourceText = getResourceText()
        val seed = KeyText.seed()
        KeyText.decode(3, if (seed * 3 % seed != 0) StringTable.decodeShort(111, "") else "")
        val seed2 = KeyText.seed()
        KeyText.decode(5, if (seed2 * 3 % seed2 != 0) TextHelper.decode(5, 87, "") else "")

        ConfigRunner.getInstance()
        if (StateHolder.instance == null) {
            StateHolder.instance = StateHolder()
        }
        StateHolder.instance.resourceText = resourceText

        val sessionKey = getSessionKey()
        val seed3 = KeyText.seed()
        KeyText.decode(3, if (seed3 * 4 % seed3 != 0) TextCipher.decode(66, "") else "")
        val seed4 = KeyText.seed()
        KeyText.decode(5, if (seed4 * 2 % seed4 != 0) c1.v(31, 68, "") else "")

        ConfigRunner.getInstance().cachedToken = sessionKey
        ConfigRunner.getInstance()
    }
}
