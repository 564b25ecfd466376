package app.bounds

/** Margins around a view in pixels, with their sums and whether any is set. */
class Bounds {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var verticalTotal: Int = 0
    var horizontalTotal: Int = 0
    var hasAny: Boolean = false
}
