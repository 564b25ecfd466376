/*
 * Drives a camera consent flow: auth results and errors become AuthState values, dispatch maps
 * each state to timer, view-refresh or shutdown work, and outcomes are written back through the
 * storage bridge. The timer and timerRunning are shared state: startTimer sets both, cancelTimer
 * clears the flag, and a finished Countdown feeds AuthResult.EXPIRED back into onAuthenticated.
 */
package app.consent

import android.os.CountDownTimer
import app.auth.AuthResult
import app.auth.AuthState
import app.auth.ConsentStorageKey
import app.auth.ConsentType
import app.auth.ConsentValue
import app.camera.CameraPreviewView
import app.ui.view.ViewBridge
import app.analytics3.a0_2

/**
 * Manages consent for camera usage.
 */
class ConsentManager(
    val view: CameraPreviewView,
    val storage: ViewBridge
) : AuthCallback {

    /**
     * Assigned only in startTimer; cancelTimer reads it only while timerRunning is true, so the
     * lateinit is never read before a start.
     */
    lateinit var timer: Countdown

    var timerRunning = false

    override fun onAuthenticated(result: AuthResult) {
        // Every result but SUCCESS, including NONE, ERROR and EXPIRED, starts the timer and stores
        // the result value plus a NOT_SET change; SUCCESS only refreshes the view.
        if (result != AuthResult.SUCCESS) {
            dispatch(AuthState.START)
            storage.resolve(ConsentStorageKey.CONSENT_RESULT.key)
                ?.let { storage.dispatchUpdate(it, result.value) }
            storage.resolve(ConsentValue.NOT_SET.key)
                ?.let { storage.notifyChange(it) }
        } else {
            dispatch(AuthState.REFRESH)
        }
    }

    override fun onError(message: String) {
        dispatch(AuthState.CANCEL)
        storage.resolve(ConsentStorageKey.CONSENT_CHANGE.key)?.let { e ->
            storage.dispatchUpdate(e, message)
        }
        storage.resolve(ConsentValue.REJECTED.key)?.let {
            storage.notifyChange(it)
        }
    }

    fun getConsentIds(): ArrayList<Int> {
        // With no stored types, the ids of every ConsentType are returned; otherwise only pieces
        // that fromKey recognises add ids, and an empty result dispatches START through
        // onAuthenticated(NONE) before being returned.
        val flag = storage.resolve(ConsentStorageKey.CONSENT_TYPES.key)
            ?: return ArrayList<Int>().apply {
                val values = ConsentType.values()
                for (elem in values) {
                    addAll(elem.ids())
                }
            }

        return ArrayList<Int>().apply {
            flag.split("").map { ConsentType.fromKey(it)?.let { type -> addAll(type.ids()) } }
            if (isEmpty()) {
                onAuthenticated(AuthResult.NONE)
            }
        }
    }

    fun refreshView() {
        // False when the flag is missing or empty, otherwise whether it contains the marker
        // string.
        val granted =
            storage.resolve(ConsentStorageKey.CONSENT_FLAG.key)
                ?.takeIf { it.isNotEmpty() }
                ?.contains(a0_2.m(4, 59, ""))
                ?: false

        view.requestCameraPermission()
        view.removeAllViews()
        view.addView(view.previewView)
        view.torchEnabled.update(granted)
    }

    fun applyConsent(consent: String): Boolean {
        return when {
            // Checked in order, so a string holding several keys is handled by the first match
            // only.
            consent.contains(ConsentValue.ACCEPTED.key) -> {
                dispatch(AuthState.START)
                true
            }

            consent.contains(ConsentValue.GRANTED.key) -> {
                view.torchEnabled.update(true)
                true
            }

            consent.contains(ConsentValue.DENIED.key) -> {
                view.torchEnabled.update(false)
                true
            }

            else -> false
        }
    }

    fun startTimer() {

        if (timerRunning) return

        // A stored duration that is present but not a number is reported as an error.
        val duration = storage.resolve(ConsentStorageKey.TIMER_DURATION.key)
        // A missing or empty duration skips this check; if getInt then yields null, no timer
        // starts.
        if (!duration.isNullOrEmpty() && duration.toIntOrNull() == null) {
            onAuthenticated(AuthResult.ERROR)
            return
        }

        storage.resolver.getInt(ConsentStorageKey.TIMER_DURATION.key)?.let {
            // Seconds become milliseconds: a stored 30 gives a 30000 ms countdown ticking every
            // second.
            timer = Countdown(it * 1000L, this).apply {
                start()
            }
            timerRunning = true
        }
    }

    fun dispatch(state: AuthState) {
        when (state) {
            AuthState.START -> startTimer()
            AuthState.CANCEL -> cancelTimer()
            AuthState.REFRESH -> refreshView()

            // Stops the timer, marks the analyzer stopped and closed, closes its scanner, then
            // releases camera use cases.
            AuthState.STOP -> {
                cancelTimer()
                view.analyzer?.also {
                    it.lifecycleOwner.stopped.set(true)
                    it.closed = true
                    it.scanner.close()
                }
                view.releaseUseCases()
            }
        }
    }

    fun cancelTimer() {
        if (!timerRunning) return
        timer.cancel()
        timerRunning = false
    }

    /**
     * Reports an expired result once the countdown finishes.
     */
    class Countdown(
        milliseconds: Long,
        private val manager: ConsentManager
    ) : CountDownTimer(milliseconds, 1000L) {

        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() = manager.onAuthenticated(AuthResult.EXPIRED)
    }
}
