package parameters

import handlers.ParameterHandler

/**
 * Hands the configuration's parameters to the registered handlers and keeps the primary and
 * secondary values that none of them takes.
 */
class ParameterDispatcher {
    @JvmField var primaryValue: String? = null
    @JvmField var secondaryValue: String? = null
    @JvmField val handlers = HashMap<String, ParameterHandler>()

    /** Keeps the value as the primary value unless it is blank. */
    fun updatePrimaryValue(value: String?) {
        if (value != null && value.trim { it <= ' ' }.isNotEmpty()) {
            primaryValue = value
        }
    }
}
