package app.components

import app.flags.FlagState

/**
 * A part of the analytics that reports how its setting was decided.
 */
interface ComponentFactory {
    fun getStatus(): FlagState
}
