package app.model6

class Settings2(
    val label: String,
    val code: String,
    val type: String,
    val active: Boolean,
    val region: String,
    val key: String
)
