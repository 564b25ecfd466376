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
            typeTransformer = userTransformer,
            formatConverter = userConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        userEditor = CachedListLoader(
            typeTransformer = userTransformer,
            formatConverter = userConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        settingsStore = CachedLoader(
            typeTransformer = settingsTransformer,
            formatConverter = settingsConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        sessionStore = CachedLoader(
            typeTransformer = sessionTransformer,
            formatConverter = sessionConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        sessionEditor = CachedListLoader(
            typeTransformer = sessionEditorTransformer,
            formatConverter = sessionEditorConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        cartStore = CachedLoader(
            typeTransformer = cartTransformer,
            formatConverter = cartConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        orderStore = CachedLoader(
            typeTransformer = orderTransformer,
            formatConverter = orderConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        invoiceStore = CachedLoader(
            typeTransformer = invoiceTransformer,
            formatConverter = invoiceConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        addressStore = CachedLoader(
            typeTransformer = addressTransformer,
            formatConverter = addressConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        couponStore = CachedLoader(
            typeTransformer = couponTransformer,
            formatConverter = orderConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        paymentStore = CachedLoader(
            typeTransformer = paymentTransformer,
            formatConverter = paymentConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        paymentEditor = CachedListLoader(
            typeTransformer = paymentTransformer,
            formatConverter = paymentConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        shippingStore = CachedLoader(
            typeTransformer = shippingTransformer,
            formatConverter = shippingConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        inventoryStore = CachedLoader(
            typeTransformer = inventoryTransformer,
            formatConverter = inventoryConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        inventoryEditor = CachedListLoader(
            typeTransformer = inventoryTransformer,
            formatConverter = inventoryConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        reviewStore = CachedLoader(
            typeTransformer = reviewTransformer,
            formatConverter = reviewConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        notificationStore = CachedLoader(
            typeTransformer = notificationTransformer,
            formatConverter = notificationConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )

        notificationEditor = CachedListLoader(
            typeTransformer = notificationTransformer,
            formatConverter = notificationConverter,
            configService = configService,
            dataSourceStrategy = dataSourceStrategy
        )
    }
}
