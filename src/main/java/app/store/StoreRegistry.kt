package app.store

import androidx.datastore.preferences.protobuf.j1_2
import app.actions.AppUtils
import app.cache.CachedListLoader
import app.cache.CachedLoader
import app.config4.ConfigMapper
import app.config4.ModuleGroupMapper
import app.convert.AddressConverter
import app.convert.CartConverter
import app.convert.ComponentConverter
import app.convert.ComponentConverter2
import app.convert.ComponentMapper
import app.convert.ContainerConverter
import app.convert.InventoryConverter
import app.convert.InvoiceConverter
import app.convert.LayoutMapper
import app.convert.LoginConverter
import app.convert.MessageConverter
import app.convert.OrderConverter
import app.convert.ProtoModelConverter
import app.convert.RecordMapper
import app.convert.ResultConverter
import app.convert.ScreenConverter
import app.convert.SectionConverter
import app.convert.ShippingConverter
import app.convert.TriggerConverter
import app.convert.TriggerConverter2
import app.convert.UserProfileConverter
import app.crypto.Cipher2
import app.events.AnalyticsEventForwarder
import app.format.AttributeResolver
import app.format.ResourceUtils
import app.json.JsonUtils
import app.loading.LoaderWrapper
import app.measurement.ConfigMessageCodec
import app.measurement.MapParamsFactory
import app.measurement.ProtoItemConverter
import app.measurement.SessionConverter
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
import app.model4.ViewVerifier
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
    val fileStore: JsonFileStore

    // User store
    val userStore: CachedLoader<SearchSettings>

    val userEditor: CachedListLoader<SearchSettings>

    // Settings store
    val settingsStore: CachedLoader<TextEntry>

    // Session store
    val sessionStore: CachedLoader<SequenceData>

    val sessionEditor: CachedListLoader<Badge>

    // Cart store
    val cartStore: CachedLoader<ConfigPayload>

    // Order store
    val orderStore: CachedLoader<Group2>

    // Invoice store
    val invoiceStore: CachedLoader<Report>

    // Address store
    val addressStore: CachedLoader<ViewVerifier>

    // Coupon store
    val couponStore: CachedLoader<Group2>

    // Payment store
    val paymentStore: CachedLoader<Endpoint2>

    val paymentEditor: CachedListLoader<Endpoint2>

    // Shipping store
    val shippingStore: CachedLoader<SearchResult>

    // Inventory store
    val inventoryStore: CachedLoader<ClientConfig>

    val inventoryEditor: CachedListLoader<ClientConfig>

    // Review store
    val reviewStore: CachedLoader<RequestHeaders>

    // Notification store
    val notificationStore: CachedLoader<Identity>

    val notificationEditor: CachedListLoader<Identity>

    init {
        val userConverter = UserProfileConverter(
            MessageConverter(1),
            LayoutMapper(ProtoModelConverter(0), 0),
            InvoiceConverter(ComponentConverter(0), 0),
            TriggerConverter2(
                ConfigMessageCodec(),
                TriggerConverter(ResultConverter(1), ComponentConverter2(1)),
                LayoutMapper(ComponentConverter(2), 1)
            ),
            ContainerConverter(ScanHelper())
        )
        val settingsConverter = ProtoModelConverter(2)
        val sessionConverter = LoginConverter(OrderConverter(ComponentMapper(ComponentConverter2(0)), 0))
        val sessionEditorConverter = SessionConverter()
        val cartConverter = CartConverter(MessageConverter(2))
        // Shared by the order and the coupon store
        val orderConverter = OrderConverter(
            SectionConverter(RecordMapper(MessageConverter(0)), ScreenConverter(ResultConverter(0))),
            1
        )
        val invoiceConverter = InvoiceConverter(ModuleGroupMapper(ProtoItemConverter(), 1), 1)
        val addressConverter = AddressConverter(ConfigMapper(InventoryConverter(1), 1), InventoryConverter(1))
        val paymentConverter = ProtoModelConverter(1)
        val shippingConverter = ShippingConverter(Cipher2(), ComponentConverter(1))
        val inventoryConverter = InventoryConverter(0)
        val reviewConverter = Notifier()
        val notificationConverter = ResourceUtils()

        val scanAdapter = ScanAdapter(ScanHelper())
        val dataSourceStrategy = DataSourceStrategy(scanAdapter)
        val configService = ConfigService(configLoader.config)
        val dataSource = AnalyticsEventForwarder(configService, dataSourceStrategy)

        val userTransformer = ScanHelper()
        val settingsTransformer = MapParamsFactory()
        val sessionTransformer = Cipher2()
        val sessionEditorTransformer = AppUtils()
        val cartTransformer = StringHelper()
        val orderTransformer = c1()
        val invoiceTransformer = AttributeResolver()
        val addressTransformer = ResourceUtils()
        val couponTransformer = TrackingSetup()
        val paymentTransformer = a0_2()
        val shippingTransformer = j1_2()
        val inventoryTransformer = JsonUtils()
        val reviewTransformer = ProtoItemConverter()
        val notificationTransformer = Notifier()

        LoaderWrapper(dataSource)
        fileStore = JsonFileStore(dataSource)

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

        inventoryEditor = CachedListLoader(
            source = inventoryTransformer,
            decoder = inventoryConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )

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

        notificationEditor = CachedListLoader(
            source = notificationTransformer,
            decoder = notificationConverter,
            cache = configService,
            keyResolver = dataSourceStrategy
        )
    }
}
