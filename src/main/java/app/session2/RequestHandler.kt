/*
 * Handles a ViewRegistry event by taking a Source from the provider and opening it with a computed
 * name and Payload format. It then sends the event wrapped in a Listener at the default delivery
 * level.
 */
package app.session2

import app.analytics3.AppUtils
import app.callback.ResultCallback
import app.provider.EventWriter
import app.transport.DeliveryLevel
import app.transport.Listener
import app.transport.Payload
import app.transport.Source
import com.google.android.gms.internal.measurement.c1

class RequestHandler(
    val provider: EventWriter<Source>
) : RequestSink {
    override fun handle(event: ViewRegistry) {
        val source = provider.get()
        val nextSeed = c1.u()
        val name = c1.v(21, 2, if (nextSeed * 2 % nextSeed == 0) "" else AppUtils.decryptStringD(83, ""))
        val nextSeed2 = c1.u()
        val format = c1.v(60, 4, if (nextSeed2 * 4 % nextSeed2 != 0) AppUtils.decodeWithKeys(34, 22, "") else "")
        // The ResultCallback gets this handler and code 4, and send is called on whatever open
        // returns.
        source.open(
            name,
            Payload(format),
            ResultCallback(
                this,
                4
            )
        ).send(Listener(event, DeliveryLevel.DEFAULT))
    }
}
