package app.feature

/** The environment a script runs in: named configuration values that the script can read. */
interface ConfigData {
    fun getValue(name: String): String?
}
