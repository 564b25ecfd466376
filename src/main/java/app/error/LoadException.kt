package app.error

import app.diagnostics.ErrorDetails

/** A package load that failed, with the reason that the loader gave. */
class LoadException(@JvmField val result: ErrorDetails) : Exception("Load failed: $result")
