package handlers

/**
 * A handler the parameter dispatcher offers the configuration's parameters to; it keeps what it
 * took from them until the next configuration resets it.
 */
abstract class ParameterHandler {
    @JvmField var enabled = false
    @JvmField var text = ""
    @JvmField var selected = false
    @JvmField var payload: Any? = null
    @JvmField var handled = false
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var result: Any? = null

    /** Takes the parameter if it is one of this handler's; returns whether it did. */
    abstract fun handleParameter(name: String?, value: String?): Boolean
}
