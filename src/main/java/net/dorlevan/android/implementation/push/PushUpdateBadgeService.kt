package net.dorlevan.android.implementation.push

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Brings the launcher badge up to date once the program is open: the push notifications it counted are
 * read now, so they are taken away, and with them the badge.
 */
class PushUpdateBadgeService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
