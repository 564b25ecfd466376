package app.camera3

import app.tokens.CacheToken

/**
 * Holds the token and result of the work in progress and the completer told once that work is
 * cleaned up; a cleanup for an older token leaves the newer work's token and result in place.
 */
class CleanupTarget {
    @JvmField var activeToken: CacheToken? = null
    @JvmField var activeResult: Any? = null
    @JvmField var completer: Any? = null
}
