/*
 * Turns an ApplicationMessage protobuf, either already parsed or as raw bytes, into a
 * SearchSettings model. Scalar fields and the properties map are copied across unchanged, and each
 * SDK entry goes through sdkMapper. Each of the four optional nested messages reaches its own
 * injected mapper only when it is present. parse decodes the bytes first and then calls convert,
 * so both entry points build the result the same way.
 */
package app.convert

import app.convert2.ModelConverter
import app.model4.Catalog
import app.model4.ConfigurationEntries
import app.model4.Counter
import app.model4.Group
import app.model4.SearchSettings
import app.model4.Section2
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasesMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ApplicationMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.TriggerProto as BreakpointsMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ResultProto as ErrorBranchMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ContainerDescriptor as TrackingMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ValueProto
import errors2.Parser

class ApplicationMapper(
    private val sdkMapper: ModelConverter<Counter, ValueProto>,
    private val errorBranchMapper: ModelConverter<Section2, ErrorBranchMessage>,
    private val aliasMapper: ModelConverter<ConfigurationEntries, AliasesMessage>,
    private val trackingMapper: ModelConverter<Catalog, TrackingMessage>,
    private val breakpointMapper: ModelConverter<Group, BreakpointsMessage>
) : Parser<SearchSettings>, ModelConverter<SearchSettings, ApplicationMessage> {
    override fun convert(source: ApplicationMessage) = source.let {
        val name = it.name
        val version = it.version
        val isMainModule = it.isMainModule
        val domain = it.institutionCode
        val theme = it.applicationTheme
        val startViewKey = it.startView
        val pushStartViewKey = it.pushStartView
        val properties = it.propertiesMap
        // Entries are converted in their message order, and an empty repeated field gives an empty
        // list, not null.
        val sdk = it.sdksList.map { protoSdk -> sdkMapper.convert(protoSdk) }
        // Protobuf getters return a default instance for an unset message field, so this check is
        // what keeps the result null. Without it, the mapper would build a model from empty
        // defaults. Aliases, tracking and breakpoints below follow the same rule.
        val errorBranch = if (it.hasErrorBranch()) {
            errorBranchMapper.convert(it.errorBranch)
        } else {
            null
        }
        val aliases = if (it.hasAliases()) {
            aliasMapper.convert(it.aliases)
        } else {
            null
        }
        val tracking = if (it.hasTrackingMetadata()) {
            trackingMapper.convert(it.trackingMetadata)
        } else {
            null
        }
        val breakpoints = if (it.hasBreakpoints()) {
            breakpointMapper.convert(it.breakpoints)
        } else {
            null
        }
        // The arguments are positional, so their order must match the SearchSettings constructor.
        SearchSettings(
            name,
            version,
            isMainModule,
            domain,
            theme,
            startViewKey,
            pushStartViewKey,
            properties,
            sdk,
            errorBranch,
            aliases,
            tracking,
            breakpoints
        )
    }

    override fun parse(bytes: ByteArray): SearchSettings = convert(ApplicationMessage.parseFrom(bytes))
}
