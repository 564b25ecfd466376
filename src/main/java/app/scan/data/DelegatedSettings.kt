package app.scan.data

import kotlin.properties.Delegates

class DelegatedSettings {
    var key: String? = null
    var value: String? = null
    var delegated: String by Delegates.notNull()
    val entries = mutableMapOf<String,String>()
    // The fields of a language record built in code (ConfigurationLanguage.buildDefaultLanguage)
    var colorContrast: String = ""
    var strokeColor: String = ""
    var defaultOption: Boolean = false
    val desiredColors = mutableMapOf<String,String>()

}
