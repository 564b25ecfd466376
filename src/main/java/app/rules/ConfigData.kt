package app.rules

/** What a rule does to a text once its matcher accepts the option set: gives the text's new form. */
interface ConfigData {
    fun map(value: String): String?
}
