package storage

import app.diagnostics.ErrorDetails

/** The callback of one cache request: hears its progress, or its failure. */
interface ResultCallback : CacheMetadata {
    /** Hears the request's progress. */
    val listener: Backing

    fun fail(details: ErrorDetails)
}
