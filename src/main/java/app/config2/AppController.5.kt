package app.config2

import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.protobuf.j1_2
import app.badge.SizeChangedListener
import app.base.ThemedActivity
import app.cache2.HandlerManager
import app.cache2.ResourceProvider
import app.codec.TextCodec
import app.config.ConfigRunner
import app.config.Navigator
import app.config.ServiceRegistry
import app.encoding.CharEncoder
import app.format.FormatHelper
import app.helpers.StringHelper
import app.lifecycle.ActivityLifecycleListener
import app.logging.LogLevel
import app.mapping.CharMapper
import app.queue.QueuedItem
import app.strings.StringDecoder
import app.text.TextShifter
import app.ui6.PopupComponent
import app.util2.BitmapSizes
import app.util2.CryptoHelper
import app.util2.ScreenUtils2
import com.google.android.gms.internal.measurement.c1
import logging2.CrashReporter
import net.dorlevan.VTCommonActivity
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector

class AppController : Navigator {
    @JvmField
    val dialogs: Hashtable<String, ProgressDialog>
    @JvmField
    val dialogLock: SizeChangedListener
    lateinit var settings: HandlerManager
    lateinit var activityRef: WeakReference<ActivityProvider>
    @JvmField
    var busy = false
    @JvmField
    var active = false
    @JvmField
    var ready: Boolean = false

    @JvmField
    var listener: Callback? = null
    @JvmField
    var counter = 0


    @JvmField
    var initialized: Boolean = false
    @JvmField
    var paused = false
    @JvmField
    var endpoint: String? = null
    @JvmField
    var lastCheckTime: Long

    @JvmField
    val allKeys: List<String>
    @JvmField
    val handlers: HashMap<String, PopupComponent>

    lateinit var application: Application
    @JvmField
    var currentActivity: ActivityProvider? = null
    @JvmField
    var lifecycleListeners: MutableList<ActivityLifecycleListener>? = null
    @JvmField
    var bitmapSizes: BitmapSizes? = null
    @JvmField
    val queue: Vector<QueuedItem>
    @JvmField
    val items: ArrayList<Any>
    @JvmField
    val entries: ArrayList<Any>
    @JvmField
    val records: ArrayList<Any>

    init {
        this.dialogs = Hashtable()
        this.dialogLock = SizeChangedListener()
        this.ready = false
        this.active = false
        this.lastCheckTime = -1L
        this.allKeys = ArrayList<String>()
        this.handlers = HashMap<String, PopupComponent>()
        this.queue = Vector()
        this.items = ArrayList()
        this.entries = ArrayList()
        this.records = ArrayList()
    }


    fun resolveValue(key: String): String {
        // Keys are compared against decoded strings; the opaque checks always pick the empty argument
        if (key in allKeys) {
            if (key.equals(
                    StringDecoder.code().let { c ->
                        StringDecoder.decode(78, 3, if (c * 4 % c != 0) TextCodec.unmask(48, "") else "")
                    }, ignoreCase = true
                )
            ) {
                return (ServiceRegistry.getNavigator() as AppController).getEnv()
            }

            if (key.equals(
                    StringDecoder.code().let { c ->
                        StringDecoder.decode(60, 3, if (c * 2 % c == 0) "" else TextCodec.unscramble(15, 121, ""))
                    }, ignoreCase = true
                )
            ) {
                return (ServiceRegistry.getNavigator() as AppController).getEnv()
            }

            when (key) {
                StringDecoder.code().let { c ->
                    StringDecoder.decode(20, 5, if (c * 5 % c == 0) "" else TextShifter.shift("", 26, 115))
                } -> {
                    return SimpleDateFormat(
                        StringDecoder.code().let { c ->
                            StringDecoder.decode(49, 5, if (c * 2 % c != 0) StringHelper.transform(95, 73, "") else "")
                        }
                    ).format(Date())
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(121, 6, if (c * 3 % c != 0) StringDecoder.decode(123, 78, "") else "")
                } -> {
                    return SimpleDateFormat(
                        StringDecoder.code().let { c ->
                            StringDecoder.decode(37, 5, if (c * 4 % c == 0) "" else TextCodec.unscramble(50, 61, ""))
                        }
                    ).format(Date())
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(88, 5, if (c * 5 % c == 0) "" else FormatHelper.convert(110, ""))
                } -> {
                    val dateFormat = SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(5, 3, if (c * 4 % c != 0) TextCodec.unmask(95, "") else "")
                    })
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, 1)
                    return dateFormat.format(cal.time)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(79, 4, if (c * 4 % c == 0) "" else CharEncoder.translate(19, ""))
                } -> {
                    val dateFormat = SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(107, 4, if (c * 5 % c == 0) "" else FormatHelper.convert(123, ""))
                    })
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, 1)
                    return dateFormat.format(cal.time)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(124, 2, if (c * 3 % c == 0) "" else FormatHelper.convert(39, ""))
                } -> {
                    val dateFormat = SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(22, 3, if (c * 4 % c == 0) "" else FormatHelper.convert(85, ""))
                    })
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DATE, -1)
                    return dateFormat.format(cal.time)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(126, 2, if (c * 5 % c != 0) TextCodec.unscramble(57, 23, "") else "")
                } -> {
                    return SimpleDateFormat(StringDecoder.code().let { c ->
                        StringDecoder.decode(119, 3, if (c * 3 % c != 0) FormatHelper.convert(26, "") else "")
                    }).format(Date())
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(121, 5, if (c * 4 % c == 0) "" else c1.v(71, 69, ""))
                } -> {
                    val time = Calendar.getInstance()
                    val milliseconds = time.timeInMillis
                    val timeSeconds: Long = (milliseconds / 1000)
                    return timeSeconds.toString()
                }


                StringDecoder.code().let { c ->
                    StringDecoder.decode(40, 1, if (c * 2 % c != 0) CharMapper.remap(117, 36, "") else "")
                } -> {
                    return ScreenUtils2.getMinSizeMm(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(51, 4, if (c * 3 % c != 0) TextCodec.unscramble(112, 27, "") else "")
                } -> {
                    return ScreenUtils2.getMaxSizeMm(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(64, 4, if (c * 4 % c != 0) StringHelper.transform(113, 15, "") else "")
                } -> {
                    return ScreenUtils2.getShorterSidePx(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(42, 5, if (c * 4 % c != 0) StringDecoder.decode(12, 94, "") else "")
                } -> {
                    return ScreenUtils2.getLongerSidePx(getInstance().getActivity()).toString()
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(117, 3, if (c * 4 % c != 0) TextCodec.unscramble(96, 87, "") else "")
                } -> {
                    val ac: ThemedActivity =
                        getInstance().getActivity() as VTCommonActivity

                    if (ScreenUtils2.getLongerSidePx(ac) == ScreenUtils2.getShorterSidePx(ac)) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(36, 4, if (c * 3 % c == 0) "" else TextCodec.unmask(4, ""))
                        }
                    } else if (ac.getResources().getConfiguration().orientation === Configuration.ORIENTATION_LANDSCAPE) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(104, 3, if (c * 3 % c != 0) StringHelper.transform(74, 14, "") else "")
                        }
                    } else {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(75, 2, if (c * 2 % c != 0) TextShifter.rotate(84, "") else "")
                        }
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(77, 2, if (c * 5 % c == 0) "" else TextShifter.rotate(86, ""))
                } -> {
                    if (ServiceRegistry.getEngine<ResourceProvider>().getLanguage()
                            .equals(StringDecoder.code().let { c ->
                                StringDecoder.decode(78, 5, if (c * 4 % c == 0) "" else TextCodec.unmask(52, ""))
                            }, ignoreCase = true)
                    ) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(72, 5, if (c * 3 % c == 0) "" else TextShifter.rotate(21, ""))
                        }
                    }

                    if (ServiceRegistry.getEngine<ResourceProvider>().getLanguage()
                            .equals(StringDecoder.code().let { c ->
                                StringDecoder.decode(2, 2, if (c * 5 % c == 0) "" else c1.v(5, 53, ""))
                            }, ignoreCase = true)
                    ) {
                        return StringDecoder.code().let { c ->
                            StringDecoder.decode(106, 4, if (c * 2 % c == 0) "" else StringDecoder.decode(19, 108, ""))
                        }
                    }

                    return StringDecoder.code().let { c ->
                        StringDecoder.decode(78, 2, if (c * 4 % c == 0) "" else c1.v(2, 66, ""))
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(112, 4, if (c * 5 % c == 0) "" else TextShifter.rotate(31, ""))
                } -> {
                    return Build.VERSION.RELEASE
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(56, 4, if (c * 4 % c != 0) CharMapper.remap(45, 126, "") else "")
                } -> {
                    val version = Build.VERSION.RELEASE.split(StringDecoder.code().let { c ->
                        StringDecoder.decode(64, 5, if (c * 2 % c == 0) "" else CharMapper.remap(1, 35, ""))
                    }.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (version.size > 0) return version[0] else
                        return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(4, 3, if (c * 2 % c == 0) "" else CharMapper.remap(70, 2, ""))
                } -> {
                    val version = Build.VERSION.RELEASE.split(StringDecoder.code().let { c ->
                        StringDecoder.decode(96, 4, if (c * 2 % c != 0) TextCodec.unmask(115, "") else "")
                    }.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (version.size > 1) return version[1] else
                        return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(45, 4, if (c * 4 % c != 0) TextCodec.unscramble(70, 68, "") else "")
                } -> {
                    try {

                        return getConfig(StringDecoder.code().let { c ->
                            StringDecoder.decode(108, 2, if (c * 3 % c == 0) "" else FormatHelper.convert(6, ""))
                        })
                    } catch (e: Exception) {
                        CrashReporter.instance.reportError(e, LogLevel.ERROR)
                        throw RuntimeException()
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(42, 4, if (c * 4 % c == 0) "" else c1.v(75, 17, ""))
                } -> {
                    return ConfigRunner.getInstance().getStoredVersion().toString()

                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(23, 5, if (c * 4 % c == 0) "" else FormatHelper.convert(28, ""))
                } -> {
                    val versionName = try {
                        getConfig(StringDecoder.code().let { c ->
                            StringDecoder.decode(10, 3, if (c * 2 % c == 0) "" else StringHelper.transform(49, 91, ""))
                        })
                    } catch (e: Exception) {
                        CrashReporter.instance.reportError(e, LogLevel.ERROR)
                        throw RuntimeException()
                    }
                    return versionName.substring(versionName.lastIndexOf("") + 1)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(107, 3, if (c * 5 % c != 0) TextShifter.shift("", 43, 74) else "")
                } -> {
                    return Build.MODEL
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(48, 5, if (c * 3 % c != 0) TextShifter.rotate(66, "") else "")
                } -> {
                    return Build.MODEL
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(87, 1, if (c * 3 % c != 0) StringHelper.transform(95, 114, "") else "")
                } -> {
                    if (isGranted()) {
                        return ""
                    } else {
                        return ""
                    }

                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(24, 3, if (c * 4 % c != 0) StringDecoder.decode(33, 26, "") else "")
                } -> {
                    val encryptedValue = getPreference(StringDecoder.code().let { c ->
                        StringDecoder.decode(83, 1, if (c * 5 % c == 0) "" else TextShifter.rotate(45, ""))
                    }, "")
                    return encryptedValue
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(74, 5, if (c * 2 % c == 0) "" else TextCodec.unmask(47, ""))
                } -> {
                    val encryptedValue = getPreference(StringDecoder.code().let { c ->
                        StringDecoder.decode(26, 3, if (c * 2 % c != 0) StringHelper.transform(107, 122, "") else "")
                    }, "")
                    return encryptedValue
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(58, 5, if (c * 4 % c != 0) TextCodec.unmask(106, "") else "")
                } -> {
                    return ConfigRunner.getInstance().session.sessionState.getByIndex(0)
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(48, 3, if (c * 3 % c == 0) "" else FormatHelper.convert(37, ""))
                } -> {

                    val value = getResourceText()
                    if (value != null) {
                        return value
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(112, 3, if (c * 2 % c == 0) "" else FormatHelper.convert(81, ""))
                } -> {

                    val value = getResourceText()
                    if (value != null) {
                        return hashString(value)
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(81, 5, if (c * 3 % c == 0) "" else CharEncoder.translate(117, ""))
                } -> {

                    val value = getResourceText()
                    if (value != null) {
                        CryptoHelper.getInstance().init(application.applicationContext)
                        return CryptoHelper.getInstance().wrapValue(hashString(value))
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(15, 3, if (c * 4 % c == 0) "" else StringDecoder.decode(17, 124, ""))
                } -> {
                    val value = getSerialNumber()
                    if (value != null) {
                        return value
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(27, 5, if (c * 2 % c != 0) TextShifter.shift("", 124, 32) else "")
                } -> {
                    val value = getSerialNumber()
                    if (value != null) {
                        return hashString(value)
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(4, 5, if (c * 3 % c == 0) "" else FormatHelper.convert(49, ""))
                } -> {
                    val value = getSerialNumber()
                    if (value != null) {
                        CryptoHelper.getInstance().init(application.applicationContext)
                        return CryptoHelper.getInstance().wrapValue(hashString(value))
                    }
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(86, 2, if (c * 4 % c == 0) "" else TextShifter.rotate(23, ""))
                } -> {
                    if (getActivity() is VTCommonActivity) {
                        val act1 = (getActivity() as VTCommonActivity)
                        return act1.userData.id
                    }
                    return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(124, 5, if (c * 4 % c == 0) "" else StringHelper.transform(81, 71, ""))
                } -> {

                    val appContext = getActivity()
                    val accessibilityManager: AccessibilityManager =
                        appContext.getSystemService(StringDecoder.code().let { c ->
                            StringDecoder.decode(7, 4, if (c * 4 % c != 0) TextShifter.rotate(108, "") else "")
                        }) as AccessibilityManager
                    val isAccessibilityEnabled: Boolean =
                        accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()
                    if (isAccessibilityEnabled) {
                        return ""
                    } else {
                        return ""
                    }


                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(69, 3, if (c * 4 % c == 0) "" else TextShifter.rotate(95, ""))
                } -> {
                    val value = getConfigTextT()
                    if (value != null) {
                        return value
                    }
                    return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(5, 1, if (c * 2 % c != 0) TextCodec.unmask(8, "") else "")
                } -> {
                    val value = getKeyS()
                    if (value != null) {
                        return value
                    }
                    return ""
                }

                StringDecoder.code().let { c ->
                    StringDecoder.decode(65, 1, if (c * 4 % c == 0) "" else CharMapper.remap(105, 126, ""))
                } -> {
                    val value = getResourceTextK()
                    if (value != null) {

                        return value
                    }
                    return ""
                }
            }
        }

        val customValue = settings.findValue(key)
        if (customValue != null) {
            return customValue
        }

        when (key) {
            StringDecoder.code().let { c ->
                StringDecoder.decode(7, 1, if (c * 3 % c != 0) CharMapper.remap(67, 2, "") else "")
            } -> {
                val context: Context = application.getApplicationContext()
                val version: String? = context.getPackageName()
                if (version != null) {
                    return version
                } else {
                    return ""
                }

            }

            StringDecoder.code().let { c ->
                StringDecoder.decode(70, 5, if (c * 3 % c != 0) FormatHelper.convert(49, "") else "")
            } -> {
                return ConfigRunner.getInstance().getConfigText()
            }

            StringDecoder.code().let { c ->
                StringDecoder.decode(109, 2, if (c * 2 % c == 0) "" else FormatHelper.convert(9, ""))
            } -> {
                val de: ResourceProvider = ConfigRunner.getInstance()
                    .deviceInfo as ResourceProvider
                val device = de.getPrimaryValue()
                return device
            }

            StringDecoder.code().let { c ->
                StringDecoder.decode(72, 4, if (c * 5 % c == 0) "" else TextCodec.unmask(74, ""))
            } -> {
                val de: ResourceProvider = ConfigRunner.getInstance()
                    .deviceInfo as ResourceProvider
                val device = de.getSecondaryValue()
                return device
            }
        }

        return ""
    }

    interface Callback

    inner class ActivityFinisher : Runnable {
        override fun run() {
            (getActivity() as VTCommonActivity).finishActivity()
        }
    }

    companion object {
        lateinit var dataStore: j1_2

        @JvmField
        val names: List<String>
        @JvmField
        val excludedKeys: List<String>

        @JvmField
        var instance: AppController? = null
        @JvmField
        val debug: Boolean

        @JvmField
        val valueCache: HashMap<String, String>
    }
}
