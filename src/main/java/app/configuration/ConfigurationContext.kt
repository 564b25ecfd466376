package app.configuration

import app.model4.ConfigurationEntries
import app.query.RecordQueries
import dao.ConfigDao
import java.io.File
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme

/**
 * What a ConfigurationLoader reads: the name of its application (empty for the main module), the queries
 * on the configuration's stores and the configuration file, with the keys of each kind of lookup.
 */
class ConfigurationContext(
    @JvmField val name: String?,
    @JvmField val queries: RecordQueries,
    @JvmField val file: File?,
) {
    @JvmField
    val layoutKey = QueryKey(queries, name)

    @JvmField
    val errorKey = QueryKey(queries, name)

    @JvmField
    val interfaceKey = QueryKey(queries, name)

    @JvmField
    val lambdaKey = QueryKey(queries, name)

    @JvmField
    val libraryKey = QueryKey(queries, name)

    @JvmField
    val resourceKey = QueryKey(queries, name)

    @JvmField
    val sequenceKey = QueryKey(queries, name)

    @JvmField
    val viewKey = QueryKey(queries, name)

    /** The parameters of the application, read when first asked for. */
    val parameterStore: ParameterStore by lazy { ParameterStore(name ?: "", queries) }

    /** The aliases of the application's registers and arrays. */
    @JvmField
    val holder = AliasHolder(queries.findByKey(name)?.aliases)

    /** The tracking the application sets up, or null where it sets none. */
    fun getTracking(): net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking? =
        queries.findByKey(name)?.tracking?.let {
            net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking.Transformer.apply(it)
        }

    /** The application's theme of that id, or null when it has none. */
    fun findTheme(themeId: String?): ConfigurationTheme? =
        queries.findThemeByKeys(name, themeId)?.let { ConfigurationTheme.Transformer.apply(it) }

    /** The processes, sub-processes and states of the application, each a table of one dao. */
    @JvmField
    val dao = ConfigDao()

    @JvmField
    val processes = values.ValueTriple("processes", dao, name)

    @JvmField
    val subProcesses = subprocesses.SubProcessTable("subprocesses", dao)

    @JvmField
    val states = store.StoreRef("states", dao)

    class AliasHolder(@JvmField val items: ConfigurationEntries?)
}
