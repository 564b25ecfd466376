package app.frame

/**
 * The margins of a laid-out component: as set (-1 for unset), the fallbacks in dp used for unset
 * ones, and the measured results in pixels.
 */
data class TextStyle(
    var leftMargin: Float = -1f,
    var topMargin: Float = -1f,
    var rightMargin: Float = -1f,
    var bottomMargin: Float = -1f,
    var fallbackLeft: Float = 0f,
    var fallbackTop: Float = 0f,
    var fallbackRight: Float = 0f,
    var fallbackBottom: Float = 0f,
    var measuredLeft: Int = 0,
    var measuredTop: Int = 0,
    var measuredRight: Int = 0,
    var measuredBottom: Int = 0
)
