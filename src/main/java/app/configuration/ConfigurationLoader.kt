/*
 * Wraps a ConfigurationContext and answers configuration lookups by querying RecordQueries, then
 * turning each found record into a Configuration element through that element's Transformer. One
 * constructor builds the query layer from a file: a StoreRegistry over a JsonFileStore, loaded
 * once through its fetcher. The other reuses existing queries under a given name, which is how
 * getLibrary creates a nested loader for a library. Most getters read a key from the context, cast
 * its queries to RecordQueries, and search by the key's id plus the caller's ids, returning null
 * when nothing matches.
 */
package app.configuration

import utils.ListUtils
import app.query.RecordQueries
import app.storage.JsonFileStore
import app.store.StoreRegistry
import app.strings.StringTable
import app.util.ScanHelper
import errors2.ConfigFetcher
import errors2.WrappedException
import java.io.File
import java.util.Locale
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLibrary
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationSequence
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

class ConfigurationLoader{
    /**
     * Shared by every accessor; holds the queries, the name and the per-area keys that each lookup
     * reads.
     */
    @JvmField val context: ConfigurationContext

    /**
     * Loading is eager: load() runs on the registry's fetcher before RecordQueries is created over
     * that same registry.
     */
    constructor(conf : File) {
        val registry = StoreRegistry(ScanHelper(), JsonFileStore(conf))
        val fetcher = registry.dataSource

        try {
            (fetcher.listener as ConfigFetcher).load()
        } catch (error: Exception) {
            // Any failure while loading reaches the caller as a WrappedException built around the
            // original exception.
            throw WrappedException(error)
        }
        val queries = RecordQueries(registry)
        // Only this path keeps the file in the context; the other constructor passes null.
        context = ConfigurationContext("", queries, conf)
    }

    /**
     * Used by getLibrary to build a loader over the same queries for one library name; no file is
     * attached and nothing is loaded.
     */
    constructor(queries: RecordQueries, name : String?){
        this.context = ConfigurationContext(name, queries, null)
    }

    /**
     * Recomputed on every read by looking up the record for the context's name.
     */
    val properties: Map<String, String>
        get() {
            return context.queries.findByKey(context.name).properties
        }

    /**
     * Passes the four caller ids straight to the lookup, while getVisualComponents puts the
     * sequence key's id first. Returns an empty list, not null, when no sequence matches.
     */
    fun findVisualComponents(
        extensionId: String?, interfaceId: String?,
        layoutId: String?, componentId: String?
    ): java.util.AbstractList<ConfigurationVisualComponent> {
        val seq = context.queries.findMessageByKeys(
            extensionId,
            interfaceId,
            layoutId,
            componentId
        )
        return if (seq != null) {
            ListUtils.mapAll(seq.components, ConfigurationVisualComponent.Transformer)
        } else {
            ArrayList()
        }
    }

    /**
     * Wraps the single matching layout in a one-element list, or returns null when nothing
     * matches, so the result is never an empty list.
     */
    fun getLayouts(extensionId: String?): java.util.ArrayList<ConfigurationLayout>? {
        val layoutKey = context.layoutKey
        val lay = (layoutKey.queries as RecordQueries).findItemByKeys(
            layoutKey.id as String,
            extensionId
        )
        return if (lay == null) null else ListUtils.listOfArray(
            arrayOf(
                ConfigurationLayout.Transformer.apply(
                    lay
                )
            )
        )
    }

    /**
     * Null when the record found for the error key has no error branch.
     */
    val errorBranch: ConfigurationErrorBranch?
        get() {
            val errorBranchKey = context.errorKey
            val errorBranch = (errorBranchKey.queries as RecordQueries).findByKey(errorBranchKey.id as String).errorBranch
            return if (errorBranch != null) ConfigurationErrorBranch.Transformer.apply(
                errorBranch
            ) else null
        }

    fun getInterface(extensionId: String?) : ConfigurationInterface? {
        val interfaceKey = context.interfaceKey

        val inter =
            (interfaceKey.queries as RecordQueries).findEntryByKeys(interfaceKey.id as String, extensionId)
        return if (inter == null) null else ConfigurationInterface.Transformer.apply(
            inter
        )
    }

    /**
     * The second lookup key comes from StringTable rather than from the caller. The found list is
     * mapped without a null branch, so this accessor never returns null.
     */
    fun getLambdas() : java.util.AbstractList<ConfigurationLambda> {
        val lambdaKey  = context.lambdaKey

        return ListUtils.mapAll(
            (lambdaKey.queries as RecordQueries).findRecordListByKeys(lambdaKey.id as String, StringTable.lookup(3, "")),
            ConfigurationLambda.Transformer
        )
    }

    /**
     * The record is looked up by the upper-cased name (for example "core" becomes "CORE"), but the
     * library and its nested loader receive the name as the caller passed it.
     */
    fun getLibrary(name : String?) : ConfigurationLibrary {
        val queries = context.libraryKey.queries as RecordQueries

        val libraryItem = queries.findByKey(
            name?.uppercase(Locale.getDefault())
        )
        return ConfigurationLibrary(name, libraryItem, ConfigurationLoader(queries, name))
    }

    /**
     * Read again on every access from the name of the first selected record.
     */
    val version: String
        get() {
            return context.queries.findFirstSelected().name
        }

    /**
     * Returns the first badge whose text equals the upper-cased id, so "timeout" matches
     * "TIMEOUT". Returns null when the store has no list or no badge matches.
     */
    fun getParameter(paramId: String?): ConfigurationParameter? {
        val provider = context.parameterStore
        // Parameter ids are stored in upper case.
        val item2 = provider.parameters?.find { badge ->
            badge.text == paramId?.uppercase(Locale.getDefault())
        }
        return if (item2 != null) ConfigurationParameter.Transformer.apply(item2) else null
    }

    /**
     * Null rather than empty when the parameter store loaded no list.
     */
    val parameters : java.util.AbstractList<ConfigurationParameter>?
        get() {
        val provider = context.parameterStore

        return if (provider.parameters != null) ListUtils.mapAll(
            provider.parameters,
            ConfigurationParameter.Transformer
        ) else null
    }

    fun getResource(resourceId : String?) : ConfigurationResource? {
        val resourceKey = context.resourceKey

        // Looks up by the resource key's id plus the caller's resourceId; a miss gives null.
        val resource = (resourceKey.queries as RecordQueries).findAccountByKeys(resourceKey.id as String, resourceId)
        return if (resource == null) null else ConfigurationResource.Transformer.apply(
            resource
        )
    }

    /**
     * Uses the same lookup as getVisualComponents but returns the matched sequence itself.
     */
    fun getSequence(extensionId: String?, layoutId: String?, componentId: String?): ConfigurationSequence? {
        val sequenceKey = context.sequenceKey
        val seq = (sequenceKey.queries as RecordQueries).findMessageByKeys(
            sequenceKey.id as String,
            extensionId, layoutId, componentId
        )
        return if (seq == null) null else ConfigurationSequence.Transformer.apply(
            seq
        )
    }

    fun getView(viewId : String?) : ConfigurationView? {
        val viewKey = context.viewKey
        val view = (viewKey.queries as RecordQueries).findTaskByKeys(
            viewKey.id as String, viewId
        )
        return if (view == null) null else ConfigurationView.Transformer.apply(
            view
        )
    }

    /**
     * Uses the same lookup as getSequence but returns only the matched sequence's components, or
     * null when nothing matches.
     */
    fun getVisualComponents(extensionId: String?, layoutId: String?, componentId: String?) : java.util.AbstractList<ConfigurationVisualComponent>? {
        val sequenceKey = context.sequenceKey

        val seq = (sequenceKey.queries as RecordQueries).findMessageByKeys(
            sequenceKey.id as String,
            extensionId, layoutId, componentId
        )
        return if (seq == null) null else ListUtils.mapAll(
            seq.components,
            ConfigurationVisualComponent.Transformer
        )
    }
}
