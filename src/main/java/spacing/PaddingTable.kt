package spacing

/**
 * Paddings measured by a layout pass, in pixels; [enabled] is false until they are measured.
 */
data class PaddingTable(
    var enabled: Boolean = false,
    var paddingLeft: Int = 0,
    var paddingTop: Int = 0,
    var paddingRight: Int = 0,
    var paddingBottom: Int = 0
)
