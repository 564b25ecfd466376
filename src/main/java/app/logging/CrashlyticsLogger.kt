/*
 * Implements Logger on top of the singleton CrashReporter, which receives log lines, custom keys,
 * user ids and errors. Each log line is built as text and stamped with the milliseconds since the
 * reporter core's startTime. It is then handed to the controller's worker as a LogWriteTask
 * instead of being written inline. recordMessage uses the level to decide whether a throwable
 * becomes a recorded exception or is reduced to a log line.
 */
package app.logging

import androidx.appcompat.widget.d_2
import base.BaseStrings
import com.google.android.gms.internal.measurement.c1
import crash.CrashReporter
import crashcore.LogWriteTask
import log.ErrorLevel
import log.LogPriority
import log.Logger
import setup.Initializer
import strings.StringTable
import text.TextDecoder
import util.Strings
import java.util.concurrent.ConcurrentMap

class CrashlyticsLogger : Logger {

    /**
     * With a map, writes one line per key, made of the priority name followed by the builder and
     * strings passed through d_2.f and the key's value; without a map, writes a single line of
     * priority name and tag.
     */
    override fun log(
        priority: LogPriority,
        tag: String,
        values: ConcurrentMap<String, String>?,
    ) {
        if (values != null) {
            // One log line per entry: priority, tag, key and value
            for (key in values.keys) {
                val reporter = CrashReporter.getInstance()
                val builder = StringBuilder("")
                builder.append(priority.name)
                val seed = StringTable.seed()
                val tagSeed = d_2.f(
                    4,
                    47,
                    if (seed * 3 % seed != 0) Strings.decode(3, 25, "") else "",
                    builder,
                    tag,
                )
                // The number returned by the previous d_2.f call feeds into this one, so the two
                // calls must stay in this order.
                val keySeed = d_2.f(
                    2,
                    116,
                    if (tagSeed * 2 % tagSeed != 0) TextDecoder.decode(110, "") else "",
                    builder,
                    key,
                )
                // values[key] is read separately from the key, so if the entry is removed
                // meanwhile it is null, which StringBuilder.append writes as the text "null".
                val logMessage = builder.append(
                    StringTable.decode(1, 46, if (keySeed * 4 % keySeed != 0) BaseStrings.decode(82, "") else ""),
                ).append(values[key]).toString()
                val core = reporter.core
                // The timestamp is relative to startTime: for example, a startTime of 1000 and a
                // current time of 4500 give 3500.
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                controller.worker.submit(LogWriteTask(controller, timestamp, logMessage))
            }
        } else {
            val reporter = CrashReporter.getInstance()
            val builder = StringBuilder("").append(priority.name)
            val seed = StringTable.seed()
            val logMessage = builder.append(StringTable.decode(5, 35, if (seed * 5 % seed == 0) "" else c1.v(77, 13, "")))
                .append(tag).toString()
            val core = reporter.core
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.worker.submit(LogWriteTask(controller, timestamp, logMessage))
        }
    }

    /**
     * Delegates straight to the controller, with no formatting or timestamp.
     */
    override fun setCustomKey(message: String, value: String) {
        CrashReporter.getInstance().core.controller.setCustomKey(message, value)
    }

    override fun setUserId(message: String) {
        CrashReporter.getInstance().core.controller.userMetadata.setUserId(message)
    }

    override fun recordMessage(throwable: Throwable, level: ErrorLevel) {
        // Any level other than LOW and MEDIUM is wrapped in a new Throwable whose message carries
        // the level name and whose cause is the original, so the original stack trace is kept as
        // the cause.
        if (level != ErrorLevel.LOW && level != ErrorLevel.MEDIUM) {
            val reporter = CrashReporter.getInstance()
            val seed = TextDecoder.seed()
            reporter.recordException(
                Throwable(
                    StringBuilder()
                        .append(TextDecoder.decode(2, if (seed * 2 % seed == 0) "" else Initializer.decode(11, 28, "")))
                        .append(level.name).toString(),
                    throwable,
                ),
            )
        } else {
            val reporter = CrashReporter.getInstance()
            // LOW and MEDIUM only produce a log line made of the level, LogPriority.ERROR and the
            // throwable's message. A null message appends as "null", and no stack trace is kept.
            val builder = StringBuilder("").append(level)
            val seed = TextDecoder.seed()
            val withPriority = builder.append(TextDecoder.decode(1, if (seed * 4 % seed == 0) "" else Initializer.decode(110, 6, "")))
                .append(LogPriority.ERROR)
            val messageSeed = TextDecoder.seed()
            val logMessage = withPriority.append(TextDecoder.decode(5, if (messageSeed * 4 % messageSeed != 0) Strings.decode(27, 23, "") else ""))
                .append(throwable.message).toString()
            val core = reporter.core
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.worker.submit(LogWriteTask(controller, timestamp, logMessage))
        }
    }
}
