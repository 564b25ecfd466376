package app.feature

import com.dorlevan.lambda.Context

/** Takes a script's console output: log lines and snapshots of its context. */
interface ConsoleHandler {
    fun writeRecord(query: String, context: Context)

    fun saveSnapshot(url: String, context: Context)
}
