package app.feature

/** Is told of the errors that scripts raise. */
interface AppConfig {
    fun reportError(message: String)
}
