package app.flags

/**
 * How a setting of the analytics was decided: left at its default, or set automatically.
 */
enum class FlagState {
    DEFAULT,
    AUTOMATIC
}
