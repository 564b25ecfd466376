package app.config2

import android.app.ActivityManager
import android.app.Application
import android.app.ProgressDialog
import android.os.Handler
import com.google.android.gms.internal.measurement.c1
import com.dorlevan.debug_interfaces.VTDebugManager

import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Hashtable
import java.util.Vector
import java.util.regex.Pattern

import net.dorlevan.VTCommonActivity
import net.dorlevan.contract.ContractException
import net.dorlevan.contract.ContractHandler
import net.dorlevan.contract.ContractReader
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup

import app.alias.AliasTable
import app.analytics3.AppUtils
import app.bridge4.CountSnapshot
import app.cache2.HandlerManager
import app.cache2.StatsSink
import app.cipher.ShiftDecoder
import app.config.ConfigRunner
import app.config.ConfigurationHost
import app.config.ServiceRegistry
import app.config.SessionState
import app.configuration.ConfigurationLoader
import app.debug.DebugArrayManager
import app.debug.DebugConfigurationManager
import app.debug.DebugContextManager
import app.debug.DebugDeviceManager
import app.debug.DebugLogManager
import app.debug.DebugRegisterManager
import app.debug.GlobalVariableManager
import app.decode.TextDecoder
import app.display.DisplayMode
import app.format.AttributeResolver
import app.format.ResourceUtils
import app.host.ApplicationListener
import app.logging.LogLevel2
import logging2.CrashReporter
import app.model8.TextHelper
import app.session.InterfaceSession
import app.storage.StorageManager
import app.sync.error.ErrorCodeException
import app.sync.error.ErrorCodes
import app.text.StringHelper
import app.ui6.PopupComponent
import app.util.ScanHelper
import app.error.Uploader
import store.VectorStore

class AppController : ConfigurationHost {

    lateinit var application: Application

    @JvmField
    var listener: Listener? = null

    @JvmField
    var activityRef: WeakReference<HostActivity>? = null

    @JvmField
    var boundActivity: HostActivity? = null

    @JvmField
    var handlerManager: HandlerManager? = null

    @JvmField
    var active = false

    @JvmField
    var ready = false

    @JvmField
    var endpoint: String? = null

    @JvmField
    var loaded = false

    @JvmField
    var state = SessionState()

    @JvmField
    val dialogs = Hashtable<String, ProgressDialog>()

    @JvmField
    val lock: Any

    @JvmField
    val popups: HashMap<String, PopupComponent>

    @JvmField
    val handler: Handler

    @JvmField
    val pendingTasks: ArrayList<Any>

    @JvmField
    val observers: ArrayList<Any>

    inner class ActivityFinisher : Runnable {
        override fun run() {
            (getActivity() as VTCommonActivity).finishScreen()
        }
    }

    /**
     * Obtain stored preference from Shared Preferences.
     * @param key Preference key.
     * @param defValue Value returned when the key is not stored.
     *
     * @return Value of the given key if exist on Shared Preferences,
     *         otherwise returns <b>defValue</b>
     */
    fun getPreference(key: String?, defValue: String?): String? {
        val mask = ScanHelper.mask()
        return application.getSharedPreferences(
            ScanHelper.xorDecode(4, if (mask * 3 % mask == 0) "" else TextDecoder.decodeText(9, "")), 0
        ).getString(
            withPrefix(
                key,
                ""
            ), defValue
        )
    }

    /**
     * Shows the configured waiting popup under the given id, or a plain
     * progress dialog when no popup is configured.
     */
    fun showDialog(progressId: String, waitStringReference: String?, message: String?)
    {
        if (getActivity() == null) {
            return
        }

        var seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 5 % seed == 0) "" else AppUtils.decryptString("", 93, 79), 5, 4)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 2 % seed == 0) "" else TextDecoder.decodeText(53, ""), 38, 1)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 5 % seed != 0) c1.v(59, 20, "") else "", 50, 5)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 3 % seed != 0) ResourceUtils.decodeResource(110, "") else "", 3, 3)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 3 % seed == 0) "" else TextDecoder.decodeText(28, ""), 55, 1)
        seed = AppUtils.flag()
        AppUtils.decryptString(if (seed * 3 % seed == 0) "" else ScanHelper.xorDecodeKeyed(108, 114, ""), 92, 2)

        var configKey: String? = null
        val componentRef = endpoint
        var configTrio: Array<String>? = null
        if (getConfiguration2() != null
            && componentRef != null && componentRef.isNotEmpty()) {
            configTrio = Pattern.compile(Pattern.quote("")).split(
                AttributeResolver.parseValue(endpoint, null)
            )
        }

        val componentsList = if (configTrio != null && configTrio.size == 3) {
            configKey = configTrio[0]
            val componentType = configTrio[1]
            val componentName = configTrio[2]
            try {
                getConfiguration2()!!.findVisualComponents(
                    getConfiguration2()!!.getVersion(),
                    configKey,
                    componentType,
                    componentName
                )
            } catch (e: Exception) {
                CrashReporter.report(e, LogLevel2.ERROR)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 4 % seed != 0) ScanHelper.xorDecode(23, "") else "", 110, 3)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 5 % seed != 0) c1.v(109, 29, "") else "", 95, 5)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 3 % seed != 0) TextDecoder.decodeText(26, "") else "", 92, 4)
                seed = AppUtils.flag()
                AppUtils.decryptString(if (seed * 5 % seed != 0) AppUtils.decryptStringD(27, "") else "", 36, 2)
                null
            }
        } else {
            null
        }

        if (componentsList == null) {
            // Show dialog progress
            seed = AppUtils.flag()
            AppUtils.decryptString(if (seed * 3 % seed == 0) "" else AppUtils.decryptStringD(11, ""), 56, 2)
            seed = AppUtils.flag()
            AppUtils.decryptString(if (seed * 3 % seed != 0) ScanHelper.xorDecode(60, "") else "", 42, 2)
            val progressDialog = ProgressDialog.show(getActivity(), waitStringReference, message)
            dialogs[progressId] = progressDialog
        } else {
            val t = ResourceUtils.theme
            val mode = DisplayMode.Kind.DEFAULT.code
            val sessionObj: InterfaceSession? = if (mode == DisplayMode.Kind.NONE.code) {
                null
            } else if (mode == DisplayMode.Kind.DEFAULT.code) {
                CountSnapshot.DEFAULT
            } else {
                InterfaceSession.findSession((null as String?) + "" + mode)
            }
            ResourceUtils.theme = ResourceUtils.createTheme(
                configKey,
                sessionObj,
                getConfiguration2()
            )

            val extras = HashMap<String, String>()
            seed = AppUtils.flag()
            val firstKey = AppUtils.decryptString(
                if (seed * 4 % seed == 0) "" else ResourceUtils.decodeResource(100, ""), 79, 3
            )
            seed = AppUtils.flag()
            extras[firstKey] = AppUtils.decryptString(
                if (seed * 3 % seed == 0) "" else ResourceUtils.decodeResource(1, ""), 120, 3
            )
            seed = AppUtils.flag()
            val secondKey = AppUtils.decryptString(
                if (seed * 4 % seed == 0) "" else ScanHelper.xorDecode(18, ""), 111, 2
            )
            seed = AppUtils.flag()
            extras[secondKey] = AppUtils.decryptString(
                if (seed * 2 % seed == 0) "" else ScanHelper.xorDecodeKeyed(17, 16, ""), 90, 2
            )
            seed = AppUtils.flag()
            this.storeString(
                AppUtils.decryptString(if (seed * 3 % seed != 0) ScanHelper.xorDecodeKeyed(49, 24, "") else "", 72, 5),
                waitStringReference
            )
            seed = AppUtils.flag()
            this.storeString(
                AppUtils.decryptString(if (seed * 5 % seed != 0) TextDecoder.decodeText(29, "") else "", 116, 5),
                message
            )
            val popupComponent = PopupComponent(
                getActivity() as VTCommonActivity,
                false,
                sessionObj
            )
            popupComponent.attachPopup(ConfigurationVisualComponentVTPopup.buildComponent(componentsList, extras))
            popupComponent.initialize(sessionObj)
            popupComponent.updateContentDescription()

            val d = popupComponent.dialog
            popups[progressId] = popupComponent
            d.setCancelable(false)
            d.show()

            ResourceUtils.theme = t
        }
    }

    fun loadConfiguration(callback: ContractHandler?, configService: ContractReader)
    {
        val packageSeason = ConfigRunner.getInstance().getPackageRelease()
        val channelVarient = ConfigRunner.getInstance().getChannelVariant()
        val contractData = ConfigRunner.getInstance().contractData
        // Here we put the current value stored in app, if exist
        val previousPackageOS: String? = if (contractData == null) {
            null
        } else {
            contractData.values.read(25)
        }

        val channelName = ConfigRunner.getInstance().getChannelName()

        val reload: Boolean
        if (!forcePackageLoad && !isConfigMissing()) {
            val storedVariant = Integer.parseInt(ConfigRunner.getInstance().contractData.values.read(27))
            val storedRelease = Integer.parseInt(ConfigRunner.getInstance().contractData.values.read(26))
            val storedMode = ConfigRunner.getInstance().contractData.values.read(28)
            reload = !(storedVariant == channelVarient &&
                storedRelease == packageSeason &&
                (previousPackageOS == null || previousPackageOS.equals(storedMode, ignoreCase = true)) &&
                configService.access())
        } else {
            reload = true
        }
        if (!reload) {
            return
        }

        var seed = StringHelper.seed()
        val archiveName = StringHelper.decodeString(
            3, 63, if (seed * 5 % seed != 0) ShiftDecoder.decode(66, 12, "") else ""
        )
        seed = StringHelper.seed()
        val archiveResId = getResourceId(
            archiveName,
            StringHelper.decodeString(
                2, 28, if (seed * 4 % seed != 0) ResourceUtils.decodeResource(37, "") else ""
            )
        )

        seed = StringHelper.seed()
        val checkName = StringHelper.decodeString(
            3, 29, if (seed * 2 % seed == 0) "" else AppUtils.decryptString("", 45, 23)
        )
        seed = StringHelper.seed()
        val checkResId = getResourceId(
            checkName,
            StringHelper.decodeString(
                1, 88, if (seed * 5 % seed != 0) ScanHelper.xorDecodeKeyed(20, 37, "") else ""
            )
        )

        val archiveIS: InputStream?
        val checkIS: InputStream?
        if (checkResId != 0 && archiveResId != 0) {
            archiveIS = application.resources.openRawResource(archiveResId)
            checkIS = application.resources.openRawResource(checkResId)
        } else {
            archiveIS = null
            checkIS = null
        }

        if (isConfigMissing()) {
            configService.loadPackage(checkIS, archiveIS, 0, 0)
        } else {
            // We check de checksums but only if we have them
            // In other case, we lets update the package
            if (archiveIS != null && checkIS != null && matchesCompressedChecksums(
                    archiveIS,
                    checkIS,
                    previousPackageOS,
                    channelName
                )
            ) {
                archiveIS.close()
                checkIS.close()
                val freshArchiveIS = application.resources.openRawResource(archiveResId)
                configService.loadPackage(
                    application.resources.openRawResource(checkResId),
                    freshArchiveIS,
                    packageSeason, channelVarient
                )
            } else {
                if (ConfigRunner.getInstance().getChannelName().isEmpty()) {
                    seed = StringHelper.seed()
                    throw ContractException(
                        613,
                        StringHelper.decodeString(
                            1, 8, if (seed * 5 % seed != 0) {
                                ScanHelper.xorDecodeKeyed(70, 28, "")
                            } else {
                                ""
                            }
                        )
                    )
                }
                val contractUpdater = Uploader(ConfigRunner.getInstance())
                contractUpdater.contractService = configService
                if (ScanHelper.appContext == null) {
                    throw ErrorCodeException(ErrorCodes.NOT_INITIALIZED)
                }
                contractUpdater.start(callback)
            }
        }

        val pkg = configService.getLoadedPackage()
        if (pkg != null) {
            // Now we store the package info
            val runner = ConfigRunner.getInstance()
            val release = pkg.getRelease()
            val version = pkg.getVersion()
            val indexHash = pkg.getIndexHash()
            runner.contractData.values.write(26, "" + release)
            runner.contractData.values.write(27, "" + version)
            runner.contractData.values.write(28, indexHash)
        }
    }

    /**
     * Retrieves the package name of the application held by the listener.
     * @return Package name as String.
     */
    val packageName: String
        get() {
            return (listener as ApplicationListener).context.packageName
        }

    @Throws(ErrorCodeException::class)
    fun registerTasks() {
        TextHelper.init(application)
        if (ScanHelper.appContext == null) {
            throw ErrorCodeException(ErrorCodes.NOT_INITIALIZED)
        }
        StorageManager.register(TextHelper())
    }

    fun setupDebugManager() {
        val seed = AppUtils.flag()
        val mActivityManager = application.getSystemService(
            AppUtils.decryptString(if (seed * 2 % seed != 0) c1.v(25, 58, "") else "", 61, 5)
        ) as ActivityManager?

        VTDebugManager.Builder()
            .setLogManager(DebugLogManager)
            .setDebugRegisterManager(DebugRegisterManager)
            .setDebugArrayManager(DebugArrayManager)
            .setDebugContextManager(DebugContextManager)
            .setDebugConfigurationManager(DebugConfigurationManager.getInstance(getConfiguration2()))
            .setDebugDeviceManager(DebugDeviceManager.getInstance(extra, mActivityManager))
            .setGlobalVariableManager(GlobalVariableManager(ConfigRunner.getInstance()))
            .create()

        if (ServiceRegistry.getNetworkClient() != null) {
            (ServiceRegistry.getNetworkClient() as StatsSink).setDebugEnabled(java.lang.Boolean.TRUE)
        }
    }

    /**
     * Creates the configuration loader and initializes the configuration,
     * the debug tools and the storage.
     *
     * @param reader Reader that receives the configuration loader.
     */
    @Throws(ErrorCodeException::class)
    fun initialize(reader: ContractReader)
    {
        // No config location -> default path
        val configPath = getNamedDir(null)
        val cfg = ConfigurationLoader(configPath)

        ConfigRunner.getInstance().reader = cfg
        ConfigRunner.getInstance().codec = AliasTable(cfg)

        // Set configuration to config manager
        reader.setConfiguration(cfg)

        val seed = ResourceUtils.flag()
        if (checkFlag(
                ResourceUtils.decodeResource(5, if (seed * 5 % seed == 0) "" else ScanHelper.xorDecodeKeyed(8, 71, ""))
            )) {
            setupDebugManager()
        }

        // Configuration Initialization
        ready = false
        applyConfiguration(cfg)
        applyTracking(cfg)
        submitConfiguration(cfg)
        applyParameter(cfg)

        persistLastState()
        loaded = true

        val runner = Uploader(ConfigRunner.getInstance()).runner
        val uploadTag = Uploader.TAG
        val vectorStore = runner.contractData.session.store as VectorStore
        val keys = Vector<String>()
        keys.addElement(uploadTag)
        vectorStore.index.addKeys(keys)

        if (ScanHelper.appContext == null) {
            throw ErrorCodeException(ErrorCodes.NOT_INITIALIZED)
        }
        val packageRelease = ConfigRunner.getInstance().getPackageRelease()
        val channelVariant = ConfigRunner.getInstance().getChannelVariant()
        StorageManager.directoryCleaner.clean()
        StorageManager.layoutHolder.updateVersions(packageRelease, channelVariant)
    }

    companion object {
        @JvmField
        val forcePackageLoad: Boolean

        @JvmField
        val extra: HashMap<Any, Any>
    }
}
