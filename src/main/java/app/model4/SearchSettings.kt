package app.model4

import kotlinx.serialization.Serializable

/**
 * An application of the configuration (the main module or a library): its name, version, institution,
 * theme, start views, properties and SDKs, with its error branch, aliases, tracking and breakpoints when set.
 */
@Serializable
data class SearchSettings(
    val name: String = "",
    val version: String = "",
    val isMainModule: Boolean = false,
    val domain: String = "",
    val theme: String = "",
    val startView: String = "",
    val pushStartView: String = "",
    val properties: Map<String, String> = emptyMap(),
    val sdks: List<Counter> = emptyList(),
    val errorBranch: Section2? = null,
    val aliases: ConfigurationEntries? = null,
    val tracking: Catalog? = null,
    val breakpoints: Group? = null,
)
