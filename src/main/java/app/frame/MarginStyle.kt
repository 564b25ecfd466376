package app.frame

/**
 * The size of a laid-out component: fixed pixels and percentages of its container, -1 where unset.
 */
data class MarginStyle(
    var fixedWidth: Int = -1,
    var fixedHeight: Int = -1,
    var widthPercentage: Float = -1f,
    var heightPercentage: Float = -1f
)
