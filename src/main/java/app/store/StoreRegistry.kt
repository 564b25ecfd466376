/*
 * Builds one shared ConfigService and one DataSourceStrategy, then constructs eighteen typed
 * loaders that all use that service as cache and that strategy as key resolver. Each loader pairs
 * a source object with a decoder chain for its model type. The config loader's config goes into
 * ConfigService, which, with the strategy, also feeds the AnalyticsEventForwarder exposed as
 * dataSource. The init block fixes the order: decoders first, then the shared service and
 * strategy, then the forwarder and file store, then the loaders. Four model types get both a
 * single loader and a list loader built from the same source and decoder instances.
 */
package app.store

import androidx.datastore.preferences.protobuf.j1_2
import app.actions.AppUtils
import app.cache.CachedListLoader
import app.cache.CachedLoader
import app.config4.ConfigMapper
import app.config4.ModuleGroupMapper
import app.convert.SettingConverter
import app.convert.ModelConverter
import app.convert.ComponentConverter
import app.convert.ComponentConverter2
import app.convert.ComponentMapper
import app.convert.ContainerConverter
import app.convert.MessageConverter2
import app.convert.MessageMapper
import app.convert.ModelConverter2
import app.convert.EventParameterConverter
import app.convert.AssociatedComponentConverter
import app.convert.UserPropertyConverter
import app.parameters.GeneralParameterConverter
import app.convert.LayoutMapper
import app.convert.StepConverter
import app.convert.MessageConverter
import app.convert.FunctionMapper
import app.convert.ProtoModelConverter
import app.convert.RecordMapper
import app.convert.ResultConverter
import app.convert.ScreenConverter
import app.convert.SectionConverter
import app.model4.TreeNode
import app.convert.TriggerConverter
import app.convert.TriggerConverter2
import app.convert.ApplicationMapper
import errors2.Parser
import app.events.AnalyticsEventForwarder
import app.format.AttributeResolver
import app.format.ResourceUtils
import app.json.JsonUtils
import app.loading.LoaderWrapper
import app.measurement.ConfigMessageCodec
import app.measurement.MapParamsFactory
import app.measurement.ProtoItemConverter
import com.google.protobuf.y_2
import app.measurement.TrackingSetup
import app.model4.Badge
import app.model4.ClientConfig
import app.model4.ConfigPayload
import app.model4.Endpoint2
import app.model4.Group2
import app.model4.Identity
import app.model4.Report
import app.model4.RequestHeaders
import app.model4.SearchResult
import app.model4.SearchSettings
import app.model4.SequenceData
import app.model4.TextEntry
import app.model4.ViewData
import app.scan.ScanAdapter
import app.storage.JsonFileStore
import app.sync2.ConfigLoader
import app.text.StringHelper
import app.util.Notifier
import app.util.ScanHelper
import com.google.android.gms.internal.clearcut.a0_2
import com.google.android.gms.internal.measurement.c1

/**
 * Registry that holds all typed store instances.
 * Creates and wires the stores together with their shared collaborators.
 */
class StoreRegistry(
    scanHelper: ScanHelper,
    configLoader: ConfigLoader
) {
    /**
     * Wraps the same forwarder as dataSource, so init can only create it after dataSource is
     * assigned.
     */
    val fileStore: JsonFileStore

    /**
     * Built from the shared ConfigService and DataSourceStrategy, the same two objects handed to
     * every loader below.
     */
    val dataSource: AnalyticsEventForwarder

    // User store
    val userStore: CachedLoader<SearchSettings>

    /**
     * Built from the same userTransformer and userConverter instances as userStore, but it is a
     * separate loader object.
     */
    val userEditor: CachedListLoader<SearchSettings>

    // Settings store
    val settingsStore: CachedLoader<TextEntry>

    // Session store
    val sessionStore: CachedLoader<SequenceData>

    /**
     * Decodes Badge items through ConfigMessageCodec and its own source, unlike sessionStore,
     * which decodes SequenceData through a different chain; listLoader returns this same instance.
     */
    val sessionEditor: CachedListLoader<Badge>

    // Cart store
    val cartStore: CachedLoader<ConfigPayload>

    // Order store
    val orderStore: CachedLoader<Group2>

    // Invoice store
    val invoiceStore: CachedLoader<Report>

    // Address store
    val addressStore: CachedLoader<ViewData>

    // Coupon store
    val couponStore: CachedLoader<Group2>

    // Payment store
    val paymentStore: CachedLoader<Endpoint2>

    /**
     * Shares paymentTransformer and paymentConverter with paymentStore.
     */
    val paymentEditor: CachedListLoader<Endpoint2>

    // Shipping store
    val shippingStore: CachedLoader<SearchResult>

    // Inventory store
    val inventoryStore: CachedLoader<ClientConfig>

    /**
     * Shares inventoryTransformer and inventoryConverter with inventoryStore.
     */
    val inventoryEditor: CachedListLoader<ClientConfig>

    // Review store
    val reviewStore: CachedLoader<RequestHeaders>

    // Notification store
    val notificationStore: CachedLoader<Identity>

    /**
     * Shares notificationTransformer and notificationConverter with notificationStore.
     */
    val notificationEditor: CachedListLoader<Identity>

    // The list loader of the parameters
    val listLoader: CachedListLoader<Badge>
        get() = sessionEditor

    /**
     * Every val above is assigned exactly once here, and Kotlin rejects reading dataSource before
     * that assignment, which fixes the forwarder-before-file-store order.
     */
    init {
        // ApplicationMapper receives five sub-converters, used by both userStore and userEditor.
        // The generic casts only fix type arguments, which are erased at runtime, so each cast
        // checks only that the object is a ModelConverter.
        val userConverter = ApplicationMapper(
            ComponentConverter2(1) as app.convert2.ModelConverter<app.model4.Counter, com.dorlevan.configuration.infrastructure.messaging.proto.ValueProto>,
            ModelConverter2(ProtoModelConverter(0), 0) as app.convert2.ModelConverter<app.model4.Section2, com.dorlevan.configuration.infrastructure.messaging.proto.ResultProto>,
            MessageMapper(RecordMapper(0), 0) as app.convert2.ModelConverter<app.model4.ConfigurationEntries, com.dorlevan.configuration.infrastructure.messaging.proto.AliasesMessage>,
            ContainerConverter(
                GeneralParameterConverter(),
                TriggerConverter2(EventParameterConverter(), AssociatedComponentConverter()),
                UserPropertyConverter(RecordMapper(2))
            ),
            TriggerConverter(app.convert.BreakpointConverter())
        )
        // A cast to Parser checks only the interface at runtime. A converter that does not
        // implement it throws ClassCastException when the registry is constructed, not when data
        // is loaded.
        val settingsConverter = ProtoModelConverter(2) as Parser<TextEntry>
        // Three-level chain: ModelConverter inside ComponentConverter, inside MessageConverter,
        // inside ScreenConverter.
        val sessionConverter = ScreenConverter(MessageConverter(ComponentConverter(ModelConverter(0)) as app.convert2.ModelConverter<Any?, y_2>, 0))
        // Referenced without a constructor call, so the same instance is passed wherever this name
        // is used.
        val sessionEditorConverter = ConfigMessageCodec
        val cartConverter = LayoutMapper(ComponentConverter2(2) as app.convert2.ModelConverter<TreeNode, com.dorlevan.configuration.infrastructure.messaging.proto.ComponentProto>)
        // Shared by the order and the coupon store
        val orderConverter = MessageConverter(
            StepConverter(FunctionMapper(ComponentConverter2(0) as app.convert2.ModelConverter<app.model4.XmlElement, com.dorlevan.configuration.infrastructure.messaging.proto.ElementProto>), ResultConverter(MessageConverter2(0))) as app.convert2.ModelConverter<Any?, y_2>,
            1
        ) as Parser<Group2>
        // Nests ProtoItemConverter inside ModuleGroupMapper inside MessageMapper, then casts the
        // result to Parser<Report>.
        val invoiceConverter = MessageMapper(ModuleGroupMapper(ProtoItemConverter() as app.convert2.ModelConverter<Any, y_2>, 1), 1) as Parser<Report>
        // Takes two separate SettingConverter(1) instances, one wrapped by ConfigMapper and one
        // passed directly.
        val addressConverter = SectionConverter(ConfigMapper(SettingConverter(1) as app.convert2.ModelConverter<Any?, y_2?>, 1), SettingConverter(1))
        val paymentConverter = ProtoModelConverter(1) as Parser<Endpoint2>
        // Pairs a key-value converter with a RecordMapper chain for the shipping loader.
        val shippingConverter = ComponentMapper(app.convert.KeyValueConverter(), RecordMapper(1) as app.convert2.ModelConverter<app.model4.Link, com.dorlevan.configuration.infrastructure.messaging.proto.ProcessMessage>)
        val inventoryConverter = SettingConverter(0) as Parser<ClientConfig>
        val reviewConverter = app.convert.HeadersConverter()
        val notificationConverter = app.convert.LambdaConverter()

        val scanAdapter = ScanAdapter(ScanHelper())
        // One strategy instance is passed as keyResolver to every loader and to the forwarder, so
        // all stores resolve keys through the same object.
        val dataSourceStrategy = DataSourceStrategy(scanAdapter)
        // The config value is read from configLoader once, here, and handed to the single service
        // that every loader uses as its cache.
        val configService = ConfigService(configLoader.config)
        dataSource = AnalyticsEventForwarder(configService, dataSourceStrategy)

        // Each loader gets its own source object, except the user, payment, inventory and
        // notification list loaders, which reuse their store's source. User, cart and review use
        // ProtoItemConverter, address and coupon use TrackingSetup, and the rest use
        // MapParamsFactory.
        val userTransformer = ProtoItemConverter()
        val settingsTransformer = MapParamsFactory()
        val sessionTransformer = MapParamsFactory()
        val sessionEditorTransformer = MapParamsFactory()
        val cartTransformer = ProtoItemConverter()
        val orderTransformer = MapParamsFactory()
        val invoiceTransformer = MapParamsFactory()
        val addressTransformer = TrackingSetup()
        val couponTransformer = TrackingSetup()
        val paymentTransformer = MapParamsFactory()
        val shippingTransformer = MapParamsFactory()
        val inventoryTransformer = MapParamsFactory()
        val reviewTransformer = ProtoItemConverter()
        val notificationTransformer = MapParamsFactory()

        LoaderWrapper(dataSource)
        // Must follow the dataSource assignment because it takes the forwarder as its argument.
        fileStore = JsonFileStore(dataSource)

        // userStore and userEditor hold the same userTransformer and userConverter instances, so
        // both read and decode the same way.
        userStore = CachedLoader(
            source = userTransformer,
            decoder = userConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        userEditor = CachedListLoader(
            source = userTransformer,
            decoder = userConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Uses the ProtoModelConverter(2) chain cast to Parser<TextEntry>.
        settingsStore = CachedLoader(
            source = settingsTransformer,
            decoder = settingsConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        sessionStore = CachedLoader(
            source = sessionTransformer,
            decoder = sessionConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Uses sessionEditorTransformer, a separate MapParamsFactory from sessionStore's, together
        // with the codec.
        sessionEditor = CachedListLoader(
            source = sessionEditorTransformer,
            decoder = sessionEditorConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        cartStore = CachedLoader(
            source = cartTransformer,
            decoder = cartConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // orderConverter is also the decoder of couponStore, so both decode to Group2 through one
        // chain.
        orderStore = CachedLoader(
            source = orderTransformer,
            decoder = orderConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        invoiceStore = CachedLoader(
            source = invoiceTransformer,
            decoder = invoiceConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        addressStore = CachedLoader(
            source = addressTransformer,
            decoder = addressConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Reuses orderConverter but reads through couponTransformer, a TrackingSetup, while
        // orderStore reads through a MapParamsFactory.
        couponStore = CachedLoader(
            source = couponTransformer,
            decoder = orderConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        paymentStore = CachedLoader(
            source = paymentTransformer,
            decoder = paymentConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Same source and decoder instances as paymentStore, wrapped as a list loader.
        paymentEditor = CachedListLoader(
            source = paymentTransformer,
            decoder = paymentConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        shippingStore = CachedLoader(
            source = shippingTransformer,
            decoder = shippingConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        inventoryStore = CachedLoader(
            source = inventoryTransformer,
            decoder = inventoryConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Same source and decoder instances as inventoryStore, wrapped as a list loader.
        inventoryEditor = CachedListLoader(
            source = inventoryTransformer,
            decoder = inventoryConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Uses HeadersConverter directly as its decoder, with no chain, to produce RequestHeaders.
        reviewStore = CachedLoader(
            source = reviewTransformer,
            decoder = reviewConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        notificationStore = CachedLoader(
            source = notificationTransformer,
            decoder = notificationConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

        // Last loader assigned: same notificationTransformer and LambdaConverter as
        // notificationStore, with the shared cache and strategy.
        notificationEditor = CachedListLoader(
            source = notificationTransformer,
            decoder = notificationConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )
    }
}
