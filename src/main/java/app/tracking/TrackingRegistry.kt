/*
 * Keeps tracking data in three maps: string values, string defaults, and configuration parameters
 * grouped by name. putValue and addParameter fill the maps, and snapshot merges values and
 * defaults into a new concurrent map. The flag constructor fails at once when a map is missing, so
 * later calls never meet a null map.
 */
package app.tracking

import android.util.SparseArray
import c0.b_2
import c0.e_2
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class TrackingRegistry {

        private val name: Any
        private val values: Map<*, *>

        private val parametersByName: Any

        var defaults: Any

        constructor() {
            name = b_2<String, String>()
            parametersByName = SparseArray<Any>()
            defaults = e_2<String, String>()
            values = b_2<String, String>()
        }

        // Each set bit of flags selects the default for the matching argument;
        // a map whose bit is not set is missing and rejected.
        constructor(name: String?, flags: Int) {
            // Example: flags 14 (2+4+8) with a non-null name builds all three maps; flags 6 leaves
            // defaults null and throws NullPointerException at its assignment.
            val values = if ((flags and 2) != 0) ConcurrentHashMap<String, String>() else null
            val parametersByName = if ((flags and 4) != 0) {
                ConcurrentHashMap<String, MutableList<ConfigurationTrackingGeneralParameter>>()
            } else {
                null
            }
            val defaults = if ((flags and 8) != 0) ConcurrentHashMap<String, String>() else null
            // Bit 1 ignores the name argument; without it a null name throws NullPointerException.
            this.name = (if ((flags and 1) != 0) "" else name)!!
            this.values = values!!
            this.parametersByName = parametersByName!!
            this.defaults = defaults!!
        }

        fun putValue(key: String, value: String) {
            (values as ConcurrentMap<String, String>)[key] = value
        }


        fun addParameter(parameter: ConfigurationTrackingGeneralParameter) {
            val byName = parametersByName as ConcurrentMap<String, MutableList<ConfigurationTrackingGeneralParameter>>
            // The first parameter under a name creates its list; later ones are appended to it.
            if (byName[parameter.name] == null) {
                byName[parameter.name] = ArrayList()
            }
            byName[parameter.name]?.add(parameter)
        }

        fun snapshot(): ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>().apply {
            putAll(values as ConcurrentMap<String, String>)
            // Defaults are copied last, so a key in both maps keeps the default: values {a=1} with
            // defaults {a=2} give a=2.
            putAll(defaults as ConcurrentMap<String, String>)
        }
    }
