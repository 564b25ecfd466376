package app.session2

import app.settings2.ConfigManager
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshScheduler(
    private val clock: TimeRange,
    backgroundContext: CoroutineContext,
    private val fetcher: Processor,
    private val config: ConfigManager,
    private val store: SessionStore
) {
    private val context = backgroundContext
    var lastRefreshed = clock.getStartMillis()

    init {
        refresh()
    }

    private val listener = SessionRecord(this)

    fun maybeRefresh() {
        val delta = clock.getStartMillis() - lastRefreshed
        // Only positive, finite intervals count; otherwise fall back to 30 minutes
        val minutes = config.primary.current()?.takeIf { it.isPositive() && it.isFinite() }
            ?: config.fallback.current()?.takeIf { it.isPositive() && it.isFinite() }
            ?: 30.minutes

        if (delta > minutes) {
            refresh()
        }
    }

    fun refresh() {
        val token = if (++store.count == 0) store.key else store.next()
        store.pending = Request(
            token,
            store.key,
            store.count,
            store.timeSource.now()
        )
        val request = store.current()
        CoroutineScope(context).launch { fetcher.process(request) }
    }
}
