/*
 * Each override casts the captured target to the type that its interface needs: a Dispatcher, a
 * StatusPresenter, an AnalyticsProxy or a ScanPresenter. The addItem method keeps a copy of events
 * while the proxy's receiver is a BufferingSink, which ActivityResultHandler.onAvailable later
 * moves into a recorder.
 */
package app.callbacks

import analytics.AnalyticsProxy
import app.map2.GoogleMapFragment
import app.scan2.ResultDelivery
import app.scan2.ScanPresenter
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout
import events.BufferingSink
import events.Event
import events.EventSink
import guard.SyncGuard
import messages.StatusMessage
import recognition.RecognitionResult
import scanning.ResultCallback
import status.ActionListener
import statusview.StatusPresenter
import touch.GestureTracker

// Holds one captured object and serves several listener interfaces with it
class ListenerDispatcher(@JvmField val target: Any) : SyncGuard.CriticalSection, EventSink,
    TouchInterceptRelativeLayout.a_2, ResultCallback, ActionListener, GestureTracker.Listener,
    GoogleMapFragment.MapFragmentListener {

    override fun get(): Any? {
        (target as Dispatcher).monitor.reset()
        return null
    }

    override fun onStateChanged(statusCode: ActionListener.StatusCode?) {
        val task = target as StatusPresenter
        when (statusCode) {
            ActionListener.StatusCode.ENABLED  -> task.onEnabled()
            // DISABLED shows the DISABLED status message by its id, while null and other codes do
            // nothing.
            ActionListener.StatusCode.DISABLED -> task.view().showMessage(StatusMessage.DISABLED.id)
            else -> {}
        }
    }

    override fun addItem(item: Event) {
        val model8 = target as AnalyticsProxy
        synchronized(model8) {
            // Events are kept in pendingEvents only while buffering, and every event still reaches
            // the current receiver.
            if (model8.receiver is BufferingSink) model8.pendingEvents.add(item)
            model8.receiver.addItem(item)
            return@addItem
        }
    }

    override fun scheduleUpdate(value: RecognitionResult) {
        val enqueue = target as ScanPresenter
        enqueue.resultHolder.items.add(value)
        val buffer = enqueue.resultAggregator.getResultState()
        val delayMs = enqueue.view.getDelayMillis()
        // Removing the pending timeout task first means only the newly posted ResultDelivery runs
        // after the view's delay.
        enqueue.handler.removeCallbacks(enqueue.timeoutTask)
        enqueue.handler.postDelayed(
            ResultDelivery(enqueue, buffer),
            delayMs
        )
    }
}
