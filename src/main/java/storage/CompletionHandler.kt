package storage

import app.diagnostics.ErrorDetails
import app.files.ProgressListener

/** Told when every file of a download batch is in the cache, or that the batch failed. */
interface CompletionHandler {
    /** Hears the batch's progress. */
    val listener: ProgressListener

    fun complete()

    fun fail(details: ErrorDetails)
}
