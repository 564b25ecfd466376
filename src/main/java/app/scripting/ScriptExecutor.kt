package app.scripting

import app.bridge5.CacheBridgeHandler
import app.bridge5.CallApiBridgeHandler
import app.bridge5.CommandBridgeHandler
import app.bridge5.ConsoleBridgeHandler
import app.bridge5.ContextBridgeAdapter
import app.bridge5.ErrorBridgeHandler
import app.bridge5.ServicesBridgeHandler
import app.bridge5.TrackingBridgeHandler
import app.common.CommonStrings
import app.convert.ModelConverter
import app.encoding.Encoder as ContextProvider
import app.extras.ExtraStrings
import app.feature.Annotated
import app.feature.AppConfig
import app.feature.CacheHandler
import app.feature.CallApiHandler
import app.feature.ConfigData
import app.feature.ConfigManager
import app.feature.ConsoleHandler
import app.model8.TextHelper
import app.model8.TripleHolder
import app.objects.ObjectStrings
import app.platform.Platform
import app.resources.ResourceStrings
import app.script.DuktapeBridgeRegistry
import app.strings.StringHelper
import app.text.TextAppender
import app.widgets.WidgetStrings
import com.google.android.gms.internal.measurement.c1
import com.squareup.duktape.Duktape
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation

class ScriptExecutor(
    private val platform: Platform,
    private val environment: ConfigData,
    private val callApiHandler: CallApiHandler,
    private val consoleHandler: ConsoleHandler,
    private val cacheHandler: CacheHandler,
    private val serviceHandler: Annotated,
    private val trackingHandler: ConfigManager,
    private val errorHandler: AppConfig,
    private val contextProvider: ContextProvider,
    private val commandHandler: StringHelper,
    private val consoleEnabled: Boolean,
    private val maxEntries: Int,
) {
    fun execute(
        manifest: Context,
        envVars: Map<String, String>,
        script: String
    ): TripleHolder {
        val registry = DuktapeBridgeRegistry()
        val context = ContextBridgeImplementation(contextProvider, environment)

        val contextAdapter = ContextBridgeAdapter(
            registry, contextProvider, commandHandler, context
        )
        // Bridge names and script fragments are stored encoded and decoded at runtime
        val contextSeed = WidgetStrings.key()
        val contextName = WidgetStrings.decode(
            2, 117,
            if (contextSeed * 5 % contextSeed != 0) ResourceStrings.decode(98, 92, "") else ""
        )
        contextAdapter.logger.bindContext(contextName, contextAdapter.bridge)

        val callApi = CallApiBridgeImplementation(contextAdapter, callApiHandler)
        val callApiAdapter = CallApiBridgeHandler(registry, callApi)
        val callApiSeed = c1.u()
        val callApiName = c1.v(
            58, 2,
            if (callApiSeed * 3 % callApiSeed != 0) WidgetStrings.decode(117, 99, "") else ""
        )
        callApiAdapter.session.bindCallApi(callApiName, callApiAdapter.bridge)

        val command = CommandBridgeImplementation()
        val commandAdapter =
            CommandBridgeHandler(registry, command)
        val commandSeed = ObjectStrings.key()
        val commandName = ObjectStrings.decode(
            29, 6,
            if (commandSeed * 4 % commandSeed == 0) "" else c1.v(57, 20, "")
        )
        commandAdapter.session.bindCommand(commandName, commandAdapter.bridge)

        val cache = CacheBridgeImplementation(contextAdapter, cacheHandler)
        val cacheAdapter = CacheBridgeHandler(registry, cache)
        val cacheSeed = CommonStrings.key()
        val cacheName = CommonStrings.decode(
            if (cacheSeed * 2 % cacheSeed != 0) StringHelper.decode(105, 51, "") else "",
            29, 2
        )
        cacheAdapter.session.bindCache(cacheName, cacheAdapter.bridge)

        val services = ServiceBridgeImplementation(contextAdapter, serviceHandler)
        val servicesAdapter = ServicesBridgeHandler(registry, services)
        val servicesSeed = c1.u()
        val servicesName = c1.v(
            14, 3,
            if (servicesSeed * 4 % servicesSeed != 0) ObjectStrings.decode(107, 34, "") else ""
        )
        servicesAdapter.channel3.bindServices(servicesName, servicesAdapter.bridge)

        val tracking = TrackingBridgeImplementation(trackingHandler)
        val trackingAdapter = TrackingBridgeHandler(registry, tracking)
        val trackingSeed = TextHelper.key()
        val trackingName = TextHelper.decode(
            3,
            if (trackingSeed * 3 % trackingSeed != 0) StringHelper.decode(49, 49, "") else ""
        )
        trackingAdapter.channel4.bindTracking(trackingName, trackingAdapter.bridge)

        val errorLogger = ErrorBridgeImplementation(errorHandler)
        val errorAdapter = ErrorBridgeHandler(registry, errorLogger)
        val errorSeed = WidgetStrings.key()
        val errorName = WidgetStrings.decode(
            1, 91,
            if (errorSeed * 2 % errorSeed != 0) WidgetStrings.decodeSimple(114, "") else ""
        )
        errorAdapter.channel2.bindError(errorName, errorAdapter.bridge)

        contextAdapter.reportContext(mapOf(ContextBridgeAdapter.contextKey to manifest))
        callApiAdapter.execute()
        commandAdapter.execute()
        cacheAdapter.execute()
        servicesAdapter.register()
        trackingAdapter.register()
        errorAdapter.register()

        val consoleBridge =
            ConsoleBridgeImplementation(consoleHandler, consoleEnabled, contextProvider)
        val consoleBridgeAdapter = ConsoleBridgeHandler(registry, consoleBridge)
        val consoleSeed = ResourceStrings.key()
        val consoleName = ResourceStrings.decode(
            5, 101,
            if (consoleSeed * 2 % consoleSeed != 0) ObjectStrings.decode(76, 20, "") else ""
        )
        consoleBridgeAdapter.session.bindConsole(consoleName, consoleBridgeAdapter.bridge)
        consoleBridgeAdapter.execute()

        envVars.forEach { (key, value) ->
            val actual = value ?: run {
                val missingSeed = CommonStrings.key()
                error(
                    CommonStrings.decode(
                        if (missingSeed * 2 % missingSeed == 0) "" else TextHelper.decode(78, ""),
                        55, 3
                    )
                )
            }

            registry.setGlobal(actual, key)
        }

        val formatter = ModelConverter(maxEntries)
        val formatted = formatter.run { reformat(script) }
        // Builds the source to evaluate around the formatted script
        val builder = StringBuilder()
        val prefixSeed = CommonStrings.key()
        val suffixSeed = TextAppender.appendDecoded(
            if (prefixSeed * 2 % prefixSeed == 0) "" else WidgetStrings.decode(50, 54, ""),
            64, 3, builder, formatted
        )
        registry.evaluate(
            builder.append(
                CommonStrings.decode(
                    if (suffixSeed * 4 % suffixSeed != 0) ResourceStrings.decode(28, 5, "") else "",
                    23, 5
                )
            ).toString().trimIndent()
        )

        val execution = contextAdapter.toContext()
        val commandDumpSeed = ExtraStrings.key()
        commandAdapter.session.evaluate(
            ExtraStrings.decode(
                2,
                if (commandDumpSeed * 4 % commandDumpSeed == 0) "" else TextHelper.decode(82, "")
            )
        )

        val contract = commandAdapter.bridge.getNext()
        val errorDumpSeed = WidgetStrings.key()
        errorAdapter.channel2.evaluate(
            WidgetStrings.decode(
                5, 102,
                if (errorDumpSeed * 4 % errorDumpSeed != 0) WidgetStrings.decode(96, 30, "") else ""
            )
        )

        val error = errorAdapter.bridge.getException()
        val returnValue = TripleHolder(execution, contract, error)

        (registry.engine as Duktape).close()
        return returnValue
    }

    class Builder {
        var platform: Platform? = null
        var environment: ConfigData? = null
        var callApiHandler: CallApiHandler? = null
        var consoleHandler: ConsoleHandler? = null
        var cacheHandler: CacheHandler? = null
        var serviceHandler: Annotated? = null
        var trackingHandler: ConfigManager? = null
        var errorHandler: AppConfig? = null
        var contextProvider: ContextProvider? = null
        var commandHandler: StringHelper? = null
        var consoleEnabled: Boolean = false
        val maxEntries: Int = 10_000_000
    }
}
