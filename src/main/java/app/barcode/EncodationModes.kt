package app.barcode

import java.lang.reflect.InvocationTargetException

/**
 * The Data Matrix encodation modes (0 ASCII, 1 C40, 2 Text, 3 ANSI X12, 4 EDIFACT, 5 Base 256) and the
 * look-ahead test that picks the mode the coming text is cheapest in.
 */
object EncodationModes {
    // zxing keeps its look-ahead test to its own package; it is reached by reflection.
    private val lookAheadTest = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
        .getDeclaredMethod("lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }

    /** The mode to encode the text from [position] on in, given the [currentMode]. */
    @JvmStatic
    fun lookAhead(text: CharSequence, position: Int, currentMode: Int): Int {
        try {
            return lookAheadTest.invoke(null, text, position, currentMode) as Int
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
