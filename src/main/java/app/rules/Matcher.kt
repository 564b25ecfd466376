package app.rules

import app.flags.Flags as ConfigBlock

/** Decides whether a rule applies to the option set that a text is read with. */
interface Matcher {
    fun matches(config: ConfigBlock): Boolean
}
