package app.debug

import android.app.ActivityManager
import app.config.ConfigRunner
import app.config.Engine
import app.config.ServiceRegistry
import app.model3.TextHelper
import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager

class DebugDeviceManager : VTDebugDeviceManager {

    private val deviceInfo: Map<String, String>

    constructor(config: Engine, defaultValues: HashMap<String, String>, manager: ActivityManager) {
        val result = defaultValues
        val mapEntry = TextHelper.decode(19, 1, "") to ConfigRunner.getInstance().configText
        deviceInfo = result + mapOf(mapEntry)
    }

    companion object Factory {
        private var instance: VTDebugDeviceManager? = null

        fun getInstance(defaultValues: HashMap<String, String>, manager: ActivityManager): VTDebugDeviceManager {
            if (instance == null) {
                val engine = ServiceRegistry.getEngine()
                instance = DebugDeviceManager(engine, defaultValues, manager)
            }
            return instance!!
        }
    }
}
