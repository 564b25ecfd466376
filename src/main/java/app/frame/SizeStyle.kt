package app.frame

/**
 * The measured paddings of a laid-out component, in pixels.
 */
data class SizeStyle(
    var leftPadding: Int = 0,
    var topPadding: Int = 0,
    var rightPadding: Int = 0,
    var bottomPadding: Int = 0
)
