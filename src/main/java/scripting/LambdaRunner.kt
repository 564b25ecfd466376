/*
 * Runs a configured script lambda named by an identifier and routes its outcome through the deep
 * link router. execute resolves the identifier's prefix to a stored lambda record and collects
 * every configured script by ID. It then starts a ScriptTask on a new thread. The task runs the
 * script with the runner's executor, then posts back to the main looper to copy the script context
 * onto the session and dispatch a destination. Success or failure status events go to the shared
 * ReporterState.
 */
package scripting

import actions.AppUtils
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.protobuf.ProtoBuilder
import com.google.android.gms.internal.measurement.TextExtractor
import com.dorlevan.lambda.Context
import app.configuration.ConfigurationLoader
import app.config2.AppController
import logging2.CrashReporter
import app.error3.ResultFormatException
import app.events.AnalyticsEventForwarder
import executor.LambdaExecutor
import app.format.ResourceUtils
import logging.LogLevel2
import model.EventLogger
import app.model8.TripleHolder
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import app.query.RecordQueries
import reporting.ReporterState
import app.bridge4.DeepLinkRouter
import app.script2.ContextLoader
import app.script2.ScriptContextBuilder
import app.script2.SessionManager
import app.script2.SnapshotWriter
import app.session.InterfaceSession
import strings.StringHelper
import text.TextHelper
import app.util.ScanHelper

class LambdaRunner(
    val context: InterfaceSession,
    val configSource: ConfigurationLoader,
    val lambdaId: String,
    val sender: DeepLinkRouter,
    listener: LambdaStatusPublisher
) {
    /**
     * Built once per runner at construction, from the constructor's context and configSource.
     */
    val executor = buildExecutor()
    val contextFactory = ScriptContextBuilder(configSource)
    val listener: LambdaListener = listener

    private fun buildExecutor(): LambdaExecutor {
        val builder = LambdaExecutor.Builder()
        builder.contextFetcher = StringHelper()
        builder.scanHelper = ProtoBuilder()
        builder.commandDispatcher = ScanHelper()
        builder.textProcessor = TextHelper()
        // The context loader and the scoped-ID resolver each get their own ScriptContextBuilder
        // rather than sharing contextFactory.
        builder.contextLoader = ContextLoader(context, ScriptContextBuilder(configSource))
        builder.textExtractor = TextExtractor()
        builder.sessionUpdater = AnalyticsEventForwarder(context)
        builder.scopedIdResolver = SessionManager(context, ScriptContextBuilder(configSource))
        builder.storageWriter = ReporterState(context)

        // The snapshot analytics adapter and logging are enabled only when the configuration flag
        // is set. If the check throws, the exception is reported at error level and the executor
        // is built without them.
        try {
            AppController.getInstance()
            val salt = TextHelper.fallbackValue()
            val flagKey = TextHelper.decode(34, 5, if (salt * 4 % salt == 0) "" else ScanHelper.xorWithKey("", 41, 72))
            if (AppController.checkFlag(flagKey)) {
                builder.analyticsAdapter = SnapshotWriter()
                builder.loggingEnabled = true
            }
        } catch (e: Exception) {
            CrashReporter.instance.report(e, LogLevel2.ERROR)
            // The decoded messages are computed but not used
            val salt = TextHelper.fallbackValue()
            TextHelper.decode(107, 3, if (salt * 2 % salt != 0) TextExtractor.decode(125, 94, "") else "")
            val salt2 = TextHelper.fallbackValue()
            TextHelper.decode(88, 4, if (salt2 * 3 % salt2 == 0) "" else AppUtils.xorStringShifted(113, 15, ""))
        }
        return builder.build()
    }

    fun execute() {
        val separatorIndex = lambdaId.indexOf("")
        // The prefix always drops the identifier's first character. With a separator it stops
        // before the separator; otherwise it runs to the end.
        val prefix = if (separatorIndex < 0) {
            lambdaId.substring(1)
        } else {
            lambdaId.substring(1, separatorIndex)
        }
        val lambdaQuery = configSource.store.lambdaQuery
        val record = (lambdaQuery.source as RecordQueries).find(lambdaQuery.tableName as String, prefix)
        // A missing record short-circuits to null without calling the transformer.
        val matched = if (record == null) null else ConfigurationLambda.Transformer.apply(record)

        // A failure status is posted before throwing, so listeners see the failure while the
        // caller gets a ResultFormatException whose message ends with the prefix.
        if (matched == null) {
            ReporterState.getInstance().post(StatusEvent(false, context))
            throw ResultFormatException(AppUtils.fallbackValue().let { salt ->
                "${AppUtils.xorStringShifted(6, 80, if (salt * 2 % salt == 0) "" else ResourceUtils.decode(53, ""))}$prefix"
            })
        }

        matched.getID()
        val lambdas = configSource.getLambdas()
        val lambdaMap = HashMap<String, String>()
        // Maps each configured lambda ID to its script for the executor. A repeated ID keeps the
        // last script seen.
        for (item in lambdas) {
            lambdaMap[item.getID()] = item.getScript()
        }

        // The argument is the text after the separator. It is empty when the separator is at index
        // 0 or missing.
        val argument = if (separatorIndex > 0) {
            lambdaId.substring(separatorIndex + 1)
        } else ""

        EventLogger.getInstance()
        EventLogger.log(
            AppUtils.fallbackValue().let { salt -> AppUtils.xorStringShifted(6, 121, if (salt * 4 % salt != 0) TextHelper.decode(76, 62, "") else "") },
            "${AppUtils.fallbackValue().let { salt -> AppUtils.xorStringShifted(2, 38, if (salt * 2 % salt == 0) "" else ScanHelper.xorWithKey("", 19, 78)) }}$prefix${AppUtils.fallbackValue().let { salt -> AppUtils.xorStringShifted(4, 31, if (salt * 5 % salt != 0) AppUtils.xorStringShifted(109, 44, "") else "") }}",
            context
        )

        // Each call starts a fresh thread, and nothing here waits for it or keeps a reference to
        // it.
        val thread = Thread(ScriptTask(matched.getScript(), lambdaMap, argument))
        thread.start()
    }

    inner class ScriptTask(
        val script: String,
        variables: HashMap<String, String>,
        val argument: String
    ) : Runnable {
        val variables: Map<String, String> = variables

        override fun run() {
            val scriptContext = contextFactory.buildContext(context)
            val result = executor.execute(scriptContext, variables, script)

            // Results are handled on the main looper, so the session is updated and dispatched
            // only from the main thread.
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    val ctx = result.first as Context
                    // The script context is applied to the session before routing, so the dispatch
                    // sees the updated session.
                    ScriptContextBuilder.applyContext(ctx, context)
                    handleResult(result)
                }
            })
        }

        fun handleResult(result: TripleHolder) {
            val base = result.second as String
            var destination = argument
            // Joins the script's destination with the argument when both are present
            var joined = if (base.isNotEmpty() && destination.isNotEmpty()) base + "" + destination else ""
            // Worked cases: script value "home" with argument "x" gives "homex". "home" with no
            // argument gives "home". An empty script value keeps the argument unchanged. Both
            // empty gives an empty destination.
            if (base.isNotEmpty() && destination.isEmpty()) {
                joined = base
            }
            if (base.isNotEmpty() || destination.isEmpty()) {
                destination = joined
            }

            // A non-blank third value counts as a failure. A false status is posted and the
            // destination is still dispatched, skipping the success path.
            val rawStatusMessage = result.third as String?
            if (rawStatusMessage != null) {
                val statusMessage = rawStatusMessage.trim()
                if (statusMessage.isNotEmpty()) {
                    ReporterState.getInstance().post(StatusEvent(false, context))
                    sender.dispatch(destination, context)
                    return
                }
            }

            // Success is posted only for destinations that are not deep links, but dispatch
            // happens in both cases.
            if (!DeepLinkRouter.isDeepLink(destination)) {
                ReporterState.getInstance().post(StatusEvent(true, context))
            }

            sender.dispatch(destination, context)
        }
    }

    interface LambdaListener
}
