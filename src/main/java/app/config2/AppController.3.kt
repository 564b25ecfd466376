package app.config2

import android.app.Activity
import android.app.ProgressDialog
import androidx.datastore.preferences.protobuf.j1_2
import cache.CachedEntry
import cipher.CipherHelper
import codec.CodecUtils
import com.google.android.gms.internal.clearcut.a0_2
import com.google.android.gms.internal.measurement.c1
import app.config.ConfigRunner
import app.config.Navigator
import app.config.ServiceRegistry
import app.configuration.ConfigurationLoader
import diagnostics.ErrorLevel
import diagnostics.LogLevel
import app.format.ResourceUtils
import handlers.ParameterHandler
import java.lang.ref.WeakReference
import java.util.Hashtable
import lifecycle.ActivityLifecycleListener
import logging2.CrashReporter
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import parameters.ParameterDispatcher
import app.util.ScanHelper
import session.SessionInfo
import settings.DisplaySettings
import strings.StringHelper
import support.ControllerSupport
import text.TextHelper
import app.ui6.PopupComponent
import util.AppUtils

class AppController : Navigator {
    interface Callback

    inner class ActivityFinisher : Runnable {
        override fun run() {
            (getActivity() as VTCommonActivity).finishFlow()
        }
    }

    @JvmField var activityRef: WeakReference<ActivityProvider>? = null
    @JvmField var currentActivity: ActivityProvider? = null
    @JvmField var bgCount = 0
    @JvmField var lifecycleListeners: MutableList<ActivityLifecycleListener>? = null
    lateinit var parameterDispatcher: ParameterDispatcher
    @JvmField var loaded = false
    @JvmField var started = false
    @JvmField var configFlagEnabled = false
    @JvmField var resumed = false
    @JvmField var stopped = false
    @JvmField var configuredTimeout = -1L
    @JvmField var customSetting: String? = null
    @JvmField var sessionInfo: SessionInfo? = null
    @JvmField val progressDialogs = Hashtable<String, ProgressDialog>()
    @JvmField val support = ControllerSupport()
    @JvmField var activity: Activity? = null
    @JvmField val popups: HashMap<String, PopupComponent> = HashMap()
    @JvmField val pendingItems: ArrayList<Any?> = ArrayList()

    fun applyConfiguration(configurationLoader: ConfigurationLoader) {
        CrashReporter.INSTANCE.log(LogLevel.INFO, AppUtils.xorStringShifted(4, 103, run { val seed = AppUtils.fallbackValue(); if (seed * 2 % seed != 0) StringHelper.rotateDecode(113, 122, "") else "" }), null)
        val iterator = configurationLoader.getParameters().iterator()
        storeString(AppUtils.xorStringShifted(3, 91, run { val seed = AppUtils.fallbackValue(); if (seed * 2 % seed != 0) ScanHelper.xorWithKey("", 52, 83) else "" }), "")
        // Resets the dispatcher and its handlers before the new parameters are applied.
        val dispatcher = parameterDispatcher
        dispatcher.primaryValue = null
        dispatcher.secondaryValue = null
        for (handler in dispatcher.handlers.values as Collection<ParameterHandler>) {
            handler.enabled = false
            handler.text = ""
            handler.selected = false
            handler.payload = null
            handler.handled = false
            handler.source = null
            handler.target = null
            handler.result = null
        }
        while (iterator.hasNext()) {
            val configurationParameter = iterator.next() as ConfigurationParameter
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(2, 39, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed != 0) TextHelper.xorString(90, "") else "" }), ignoreCase = true)) {
                if (configurationParameter.getValue().equals(AppUtils.xorStringShifted(4, 8, run { val seed = AppUtils.fallbackValue(); if (seed * 2 % seed == 0) "" else ResourceUtils.decodeString(90, "") }), ignoreCase = true)) {
                    configFlagEnabled = true
                }
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(3, 78, run { val seed = AppUtils.fallbackValue(); if (seed * 3 % seed == 0) "" else c1.v(6, 73, "") }), ignoreCase = true)) {
                a0_2.d = configurationParameter.getValue()
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(4, 73, run { val seed = AppUtils.fallbackValue(); if (seed * 4 % seed != 0) CodecUtils.decryptStringC(57, 5, "") else "" }), ignoreCase = true)) {
                a0_2.e = configurationParameter.getValue()
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(1, 88, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed != 0) ScanHelper.xorTransform(5, "") else "" }), ignoreCase = true)) {
                a0_2.h = configurationParameter.getValue()
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(1, 122, run { val seed = AppUtils.fallbackValue(); if (seed * 3 % seed != 0) TextHelper.xorString(110, "") else "" }), ignoreCase = true)) {
                a0_2.f = configurationParameter.getValue()
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(5, 20, run { val seed = AppUtils.fallbackValue(); if (seed * 3 % seed == 0) "" else CipherHelper.shiftDecode(27, 68, "") }), ignoreCase = true)) {
                try {
                    a0_2.g = java.lang.Float.parseFloat(configurationParameter.getValue())
                } catch (e: NumberFormatException) {
                    CrashReporter.INSTANCE.reportError(e, ErrorLevel.HANDLED)
                    AppUtils.xorStringShifted(3, 48, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else ScanHelper.xorWithKey("", 98, 123) })
                    AppUtils.xorStringShifted(4, 59, run { val seed = AppUtils.fallbackValue(); if (seed * 4 % seed != 0) StringHelper.rotateDecode(123, 69, "") else "" })
                    configurationParameter.getValue()
                }
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(1, 46, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed != 0) AppUtils.xorStringShifted(74, 62, "") else "" }), ignoreCase = true)) {
                storeString(AppUtils.xorStringShifted(3, 38, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else ResourceUtils.decodeString(71, "") }), configurationParameter.getValue())
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(3, 29, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed != 0) StringHelper.rotateDecode(57, 65, "") else "" }), ignoreCase = true)) {
                try {
                    java.lang.Integer.parseInt(configurationParameter.getValue())
                } catch (e2: NumberFormatException) {
                    CrashReporter.INSTANCE.reportError(e2, ErrorLevel.HANDLED)
                    AppUtils.xorStringShifted(2, 44, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else CipherHelper.shiftDecode(66, 122, "") })
                    AppUtils.xorStringShifted(1, 111, run { val seed = AppUtils.fallbackValue(); if (seed * 3 % seed != 0) CipherHelper.shiftDecode(22, 100, "") else "" })
                    configurationParameter.getValue()
                }
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(2, 62, run { val seed = AppUtils.fallbackValue(); if (seed * 4 % seed != 0) CipherHelper.shiftDecode(15, 63, "") else "" }), ignoreCase = true)) {
                try {
                    this.configuredTimeout = java.lang.Long.parseLong(configurationParameter.getValue())
                } catch (e: NumberFormatException) {
                    CrashReporter.INSTANCE.reportError(e, ErrorLevel.HANDLED)
                    this.configuredTimeout = -1L
                }
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(2, 94, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed == 0) "" else ScanHelper.xorTransform(58, "") }), ignoreCase = true)) {
                this.customSetting = configurationParameter.getValue()
                continue
            }
            if (AppUtils.xorStringShifted(5, 68, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed != 0) CodecUtils.decryptStringD(16, "") else "" }).equals(configurationParameter.getParameter(), ignoreCase = true)) {
                val orientationValue = configurationParameter.getValue()
                if (activity != null) {
                    if (!AppUtils.xorStringShifted(5, 124, run { val seed = AppUtils.fallbackValue(); if (seed * 3 % seed != 0) c1.v(2, 73, "") else "" }).equals(orientationValue, ignoreCase = true)) {
                        if (AppUtils.xorStringShifted(3, 28, run { val seed = AppUtils.fallbackValue(); if (seed * 5 % seed != 0) CipherHelper.shiftDecode(21, 76, "") else "" }).equals(orientationValue, ignoreCase = true)) {
                            activity!!.setRequestedOrientation(0)
                            continue
                        }
                        if (AppUtils.xorStringShifted(3, 48, run { val seed = AppUtils.fallbackValue(); if (seed * 2 % seed == 0) "" else ScanHelper.xorTransform(63, "") }).equals(orientationValue, ignoreCase = true)) {
                            activity!!.setRequestedOrientation(-1)
                            continue
                        }
                    }
                    activity!!.setRequestedOrientation(1)
                }
                continue
            }
            if (configurationParameter.getParameter().equals(AppUtils.xorStringShifted(2, 50, run { val seed = AppUtils.fallbackValue(); if (seed * 2 % seed == 0) "" else ScanHelper.xorTransform(116, "") }), ignoreCase = true)) {
                CrashReporter.INSTANCE.putCustomValue(AppUtils.xorStringShifted(2, 43, run { val seed = AppUtils.fallbackValue(); if (seed * 4 % seed != 0) ScanHelper.xorTransform(5, "") else "" }), configurationParameter.getValue())
                continue
            }
            // Offers the parameter to each handler until one accepts it.
            val currentDispatcher = parameterDispatcher
            val name = configurationParameter.getParameter()
            val value = configurationParameter.getValue()
            val handlerIterator = currentDispatcher.handlers.values.iterator()
            while (handlerIterator.hasNext() && !(handlerIterator.next() as ParameterHandler).handleParameter(name, value)) {
                if (TextHelper.xorString(1, run { val seed = TextHelper.fallbackValue(); if (seed * 2 % seed != 0) ScanHelper.xorTransform(70, "") else "" }).equals(name, ignoreCase = true)) {
                    currentDispatcher.primaryValue = null
                    currentDispatcher.updatePrimaryValue(value)
                    continue
                }
                if (TextHelper.xorString(1, run { val seed = TextHelper.fallbackValue(); if (seed * 2 % seed == 0) "" else CodecUtils.decryptStringC(26, 68, "") }).equals(name, ignoreCase = true)) {
                    currentDispatcher.secondaryValue = null
                    if (value != null && !value.trim { it <= ' ' }.isEmpty()) {
                        currentDispatcher.secondaryValue = value
                    }
                }
            }
        }
        DisplaySettings.primaryFormat = a0_2.e
        DisplaySettings.secondaryFormat = a0_2.d
        ConfigRunner.getInstance().allowedCodes = (ServiceRegistry.getNavigator() as AppController).getParameterDigits()
        ConfigRunner.getInstance().wrappedCodes = (ServiceRegistry.getNavigator() as AppController).getDimensions()
    }

    companion object {
        @JvmField
        var INSTANCE: AppController? = null

        lateinit var protoSupport: j1_2

        @JvmField
        val cachedEntries = Hashtable<String, CachedEntry>()

        @JvmField
        val registry = HashMap<Any?, Any?>()
    }
}
