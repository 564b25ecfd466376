/*
 * Handles push traffic for the app. An incoming message has its data copied into an Intent's
 * extras and handed to the shared bootstrap manager, which is created on first use. Every intent
 * the service handles also goes to a sync receiver, after the base class has processed it. The
 * token callback does three things in turn: it notifies the event hub's listeners, logs an
 * info-level throwable, and reports an error against a default card, each with a text taken from
 * the string table.
 */
package net.dorlevan.android.implementation.push_fcm.service

import android.content.Intent
import app.bootstrap2.BootstrapManager
import app.model.NameValuePair
import app.sync5.SyncReceiver
import app.ui3.Event
import cipher.CharMixer
import codec.StringTable
import com.google.android.gms.internal.measurement.c1
import com.google.firebase.messaging.FirebaseMessagingService
import core.AppContext
import core.CardInfo
import events.EventHub
import logging.LogLevel2
import reporting.ErrorReporter
import textutil.Scrambler

class PushFirebaseMessagingService : FirebaseMessagingService() {

    @JvmField
    val messageHandler = SyncReceiver()

    override fun onMessageReceived(event: Event) {
        if (BootstrapManager.instance == null) BootstrapManager.instance = BootstrapManager()
        // The blank Intent only turns the event data into the extras bundle that start receives.
        BootstrapManager.instance!!.start(applicationContext, Intent().apply { putExtras(event.data) }.extras)
    }

    override fun g(token: String) {
        // key * n % key is always 0, so only the empty-string branch is taken
        val sourceKey = StringTable.key()
        var message = StringTable.decode(5,
                if (sourceKey * 3 % sourceKey != 0) CharMixer.mix(14, 92, "") else ""
        )
        EventHub.dispatcher.notifyListeners(
                token,
                message,
                NameValuePair("", "").toMap()
        )
        val messageKey = StringTable.key()
        message = StringTable.decode(1,
                if (messageKey * 2 % messageKey != 0) Scrambler.scramble(34, "") else ""
        )
        AppContext.current.logger.log(Throwable(message), LogLevel2.INFO)
        val reporter = AppContext.current.reporter
        val cardInfo = CardInfo(null, CardInfo.Kind.DEFAULT.value)
        val deviceKey = StringTable.key()
        (reporter as ErrorReporter).reportError(
                cardInfo,
                StringTable.decode(5,
                        if (deviceKey * 5 % deviceKey != 0) c1.v(72, 97, "") else ""
                )
        )
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // This runs after super, so the receiver sees each intent only once the base class has
        // dispatched it.
        messageHandler.onReceive(applicationContext, intent)
    }

}
