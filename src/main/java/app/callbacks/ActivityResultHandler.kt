/*
 * Each override casts the single captured target to its own type, so a method works only when the
 * handler was built around an object of that type, and throws ClassCastException otherwise. The
 * largest path, onAvailable, takes an event connector from the provider and registers a listener,
 * retrying once if the first registration returns null. On success it moves the proxy's buffered
 * events into a new recorder and installs that recorder and a timed handler on both listener and
 * proxy. The then continuation deletes a finished task's report file, or reports false when the
 * task failed.
 */
package app.callbacks

import analytics.AnalyticsListener
import analytics.AnalyticsProxy
import android.content.Intent
import android.widget.TextView
import app.scan4.ScannerHost
import auth.AuthRequest
import auth.AuthResult
import capture.EventRecorder
import capture.TimedEventHandler
import com.google.android.gms.internal.measurement.c1
import connector.EventConnector
import connector.Registration
import deferred.Deferred
import deferred.Provider
import entry.EntryPresenter
import events.Event
import eventstore.EventStore
import future.FutureBridge
import glyphs.MixDecoder
import guard.SyncGuard
import letters.RotDecoder
import lexicon.TableDecoder
import logging.Logger
import operation.PendingOperation
import phrases.XorDecoder
import reports.ReportFile
import status.ActionListener
import strings.SeedDecoder
import symbols.ShiftDecoder
import task.PendingTask
import task.TaskContinuation
import textstyle.TextStyler
import theme.ThemedView
import java.util.concurrent.TimeUnit

// Holds one captured object and serves several callback interfaces with it
class ActivityResultHandler(@JvmField val target: Any) : SyncGuard.CriticalSection, TextStyler, ActionListener,
    FutureBridge.Resolver, Deferred.Callback, TaskContinuation, com.dorlevan.ui.interfaces.utils.a_2.a_3 {

    /**
     * ENABLED starts the auth flow with the default request and DISABLED finishes it as cancelled;
     * null or any other status leaves the flow untouched.
     */
    override fun onStateChanged(statusCode: ActionListener.StatusCode?) {
        val presenter = target as EntryPresenter
        EntryPresenter.state
        when (statusCode) {
            ActionListener.StatusCode.ENABLED       -> presenter.authFlow.start(AuthRequest.DEFAULT)
            ActionListener.StatusCode.DISABLED      -> presenter.authFlow.finish(AuthResult.CANCELLED)
            else -> {}
        }
    }

    /**
     * Only the request and result codes reach the scanner host; the Intent is not passed along.
     */
    override fun a(requestCode: Int, resultCode: Int, data: Intent?) {
        (target as ScannerHost).onScannerResult(requestCode, resultCode)
    }

    override fun applyTextStyle(view: TextView) {
        val style = target as ThemedView
        view.setLineSpacing(4f, 1f)
        // The appearance comes from the target's theme and is applied with the view's own context.
        view.setTextAppearance(view.context, style.theme.textAppearance)
    }

    /**
     * The critical section's result is whatever the store's clean() returns.
     */
    override fun get(): Any? = (target as EventStore).clean()

    /**
     * The completer is kept in the operation's completerRef, and the resolver always returns an
     * empty string.
     */
    override fun setCallback(callback: FutureBridge.Completer): Any? {
        (target as PendingOperation).completerRef.set(callback)
        return ""
    }

    override fun onAvailable(provider: Provider) {
        val proxy = target as AnalyticsProxy
        val logger = Logger.shared
        // The decoded strings in this method are discarded
        val mixSeed = MixDecoder.seed()
        MixDecoder.decode(4, 7,
            if (mixSeed * 5 % mixSeed != 0) c1.v(40, 50, "") else "")
        logger.canLog(3)
        // The provider must yield an EventConnector, or the cast throws.
        val connector = provider.get() as EventConnector
        // The TimedEventHandler built on success wraps this event source.
        val eventSource = com.google.android.gms.internal.clearcut.f_2(connector, 4)
        val listener = AnalyticsListener()
        val tableSeed = TableDecoder.seed()
        // A null registration means the first attempt failed, which triggers exactly one retry
        // with another decoded argument and the same listener.
        var registration: Registration? = connector.register(TableDecoder.decode(3, 81,
            if (tableSeed * 3 % tableSeed != 0) TableDecoder.decode(107, 79, "") else ""), listener)
        if (registration == null) {
            val logSeed = TableDecoder.seed()
            TableDecoder.decode(3, 126,
                if (logSeed * 3 % logSeed != 0) SeedDecoder.decode(91, 68, "") else "")
            logger.canLog(3)
            val retrySeed = TableDecoder.seed()
            registration = connector.register(TableDecoder.decode(2, 39,
                if (retrySeed * 2 % retrySeed != 0) TableDecoder.decodeWithKey(117, "") else ""), listener)
            if (registration != null) {
                val successSeed = TableDecoder.seed()
                TableDecoder.decode(2, 12,
                    if (successSeed * 4 % successSeed != 0) XorDecoder.decode(82, "") else "")
                logger.canLog(5)
            }
        }
        val resultSeed = MixDecoder.seed()
        // Registration succeeds if either attempt returned a non-null value.
        if (registration != null) {
            MixDecoder.decode(4, 33,
                if (resultSeed * 4 % resultSeed == 0) "" else TableDecoder.decode(13, 36, ""))
            logger.canLog(3)
            val recorder = EventRecorder()
            val handler = TimedEventHandler(eventSource, TimeUnit.MILLISECONDS)
            // ListenerDispatcher.addItem also locks the proxy. Copying pendingEvents and swapping
            // the receivers under that lock means no event appended to the buffer is left out of
            // the recorder.
            synchronized(proxy) {
                // The unchecked cast assumes pendingEvents is an ArrayList of Event.
                for (event in proxy.pendingEvents as ArrayList<Event>) {
                    recorder.addItem(event)
                }
                listener.receiver = recorder
                listener.handler = handler
                proxy.receiver = recorder
                proxy.handler = handler
            }
        } else {
            // When both attempts fail, it only logs at level 5, and the proxy keeps its current
            // receiver and handler.
            MixDecoder.decode(1, 68,
                if (resultSeed * 5 % resultSeed == 0) "" else TableDecoder.decodeWithKey(119, ""))
            logger.canLog(5)
        }
    }

    /**
     * It returns true whenever the task succeeded, whether or not the file deletion worked, and
     * false when the task failed.
     */
    override fun then(task: PendingTask): Any? {
        return if (task.succeeded()) {
            val cached = task.outcome() as ReportFile
            val logger = Logger.shared
            val seed = ShiftDecoder.seed()
            ShiftDecoder.decode(4,
                if (seed * 2 % seed != 0) c1.v(62, 113, "") else "")
            cached.sessionId()
            logger.canLog(3)
            val file = cached.file()
            // File.delete() reports failure by returning false rather than throwing, so both
            // branches only log, at level 3 or 5.
            if (file.delete()) {
                val deletedSeed = ShiftDecoder.seed()
                ShiftDecoder.decode(2,
                    if (deletedSeed * 5 % deletedSeed == 0) "" else SeedDecoder.decode(12, 56, ""))
                file.path
                logger.canLog(3)
            } else {
                val failedSeed = ShiftDecoder.seed()
                ShiftDecoder.decode(1,
                    if (failedSeed * 4 % failedSeed != 0) RotDecoder.decode("", 118, 27) else "")
                file.path
                logger.canLog(5)
            }
            true
        } else {
            val logger = Logger.shared
            val seed = ShiftDecoder.seed()
            ShiftDecoder.decode(4,
                if (seed * 3 % seed == 0) "" else TableDecoder.decode(96, 97, ""))
            // The failure is read for logging, and the continuation then yields false.
            task.failure()
            logger.canLog(5)
            false
        }
    }
}
