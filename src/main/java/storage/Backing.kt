package storage

import app.diagnostics.ErrorDetails

/** Hears how the downloads of a batch go: one failed, or one made progress. */
interface Backing {
    fun onFailure(details: ErrorDetails)

    fun publishProgress()
}
