package errors2

/** Reads the configuration's records from where they are kept, before they are looked up. */
interface ConfigFetcher {
    fun load()
}
