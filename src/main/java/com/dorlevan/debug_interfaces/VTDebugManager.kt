/*
 * Acts as a process-wide holder for the debug tools' managers: seven nullable properties on a
 * singleton object, written through Builder.create. Builder setters record managers in the
 * builder's own private fields and return the builder for chaining. create then copies all seven
 * into the object at once and returns it. Any manager never handed to a builder stays null, so
 * readers have to null-check each property.
 */
package com.dorlevan.debug_interfaces

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager
import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager
import com.dorlevan.debug_interfaces.context.VTDebugContextManager
import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager
import com.dorlevan.debug_interfaces.log.VTLogManager
import com.dorlevan.debug_interfaces.rat.VTGlobalVariableManagerInterface
import com.dorlevan.debug_interfaces.register.VTDebugRegisterManager

/**
 * Holds the managers the debug tools read: the log, registers, arrays, context snapshots,
 * the configuration, the device and the global variables. The program fills it with a [Builder].
 */
object VTDebugManager {
    /**
     * These are public vars: the builder writes them, but any code may also reassign one directly.
     */
    var logManager: VTLogManager? = null
    var debugRegisterManager: VTDebugRegisterManager? = null
    var debugArrayManager: VTDebugArrayManager? = null
    var debugContextManager: VTDebugContextManager? = null
    var debugConfigurationManager: VTDebugConfigurationManager? = null
    var debugDeviceManager: VTDebugDeviceManager? = null
    var globalVariableManager: VTGlobalVariableManagerInterface? = null

    /**
     * Each builder keeps its own copy of the seven managers, and nothing reaches the object until
     * create runs.
     */
    class Builder {
        private var logManager: VTLogManager? = null
        private var debugRegisterManager: VTDebugRegisterManager? = null
        private var debugArrayManager: VTDebugArrayManager? = null
        private var debugContextManager: VTDebugContextManager? = null
        private var debugConfigurationManager: VTDebugConfigurationManager? = null
        private var debugDeviceManager: VTDebugDeviceManager? = null
        private var globalVariableManager: VTGlobalVariableManagerInterface? = null

        /**
         * apply runs the assignment and returns this builder, so the setters chain.
         */
        fun setLogManager(manager: VTLogManager): Builder = apply { logManager = manager }

        fun setDebugRegisterManager(manager: VTDebugRegisterManager): Builder = apply { debugRegisterManager = manager }

        fun setDebugArrayManager(manager: VTDebugArrayManager): Builder = apply { debugArrayManager = manager }

        fun setDebugContextManager(manager: VTDebugContextManager): Builder = apply { debugContextManager = manager }

        fun setDebugConfigurationManager(manager: VTDebugConfigurationManager): Builder =
            apply { debugConfigurationManager = manager }

        fun setDebugDeviceManager(manager: VTDebugDeviceManager): Builder = apply { debugDeviceManager = manager }

        fun setGlobalVariableManager(manager: VTGlobalVariableManagerInterface): Builder =
            apply { globalVariableManager = manager }

        /** Hands the managers set so far to the debug tools. */
        fun create(): VTDebugManager {
            // Every field is copied whether it was set or not. A manager left unset on this
            // builder overwrites any earlier value with null, so a second create call replaces the
            // whole set.
            VTDebugManager.logManager = logManager
            VTDebugManager.debugRegisterManager = debugRegisterManager
            VTDebugManager.debugArrayManager = debugArrayManager
            VTDebugManager.debugContextManager = debugContextManager
            VTDebugManager.debugConfigurationManager = debugConfigurationManager
            VTDebugManager.debugDeviceManager = debugDeviceManager
            VTDebugManager.globalVariableManager = globalVariableManager
            // Returns the singleton itself, the same object on every call, not a new instance.
            return VTDebugManager
        }
    }
}
