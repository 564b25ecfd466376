package app.debug

import app.configuration.ConfigurationLoader
import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager

class DebugConfigurationManager : VTDebugConfigurationManager {
    constructor(loader: ConfigurationLoader)

    companion object Factory {
        private var instance: DebugConfigurationManager? = null

        fun getInstance(loader: ConfigurationLoader): DebugConfigurationManager {
            if (instance == null) {
                instance = DebugConfigurationManager(loader)
            }
            return instance!!
        }
    }
}
