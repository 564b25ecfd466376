package app.scan.data

import kotlin.properties.Delegates

class DelegatedSettings {
    var key: String? = null
    var value: String? = null
    var delegated: String by Delegates.notNull()
    val entries = mutableMapOf<String,String>()

}
