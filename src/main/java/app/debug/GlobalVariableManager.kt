package app.debug

import app.config.ConfigRunner
import com.dorlevan.debug_interfaces.rat.VTGlobalVariableManagerInterface

class GlobalVariableManager : VTGlobalVariableManagerInterface {
    constructor(config: ConfigRunner)
}
