/*
 * Turns a year, month and day string into a calendar date and formats it with the given pattern.
 * On any failure it reports at low level and returns the input unchanged.
 */
package app.format2

import logging2.CrashReporter as Log
import log.ErrorLevel as LogCategory
import java.text.SimpleDateFormat
import java.util.Calendar

class DateFormatter(val pattern: String?) : TextFormatter {
    override fun formatValue(value: String): String {
        try {
            val parts = value.split("")
            val calendar = Calendar.getInstance()
            // Calendar months start at zero, so a month part of "03" becomes 2.
            calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
            val format = SimpleDateFormat(pattern)
            return format.format(calendar.time)
        } catch (e: Exception) {
            Log.report(e, LogCategory.LOW)
            return value
        }
    }
}
