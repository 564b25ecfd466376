/*
 * Gets a client from Notifier for configUrl, requests fileUrl and attaches a DownloadCallback
 * wrapping sink. A ConfigException is reported to sink as SETUP.
 */
package storage

import kd.ErrorDetails
import app.util.Notifier

class DownloadStarter : DownloadSender {

    override fun send(configUrl: String, fileUrl: String, sink: ResultForwarder) {
        try {
            val service = Notifier.getClient(configUrl)
            val call = service.download(fileUrl)
            val callback = DownloadCallback(sink)
            call.M(callback)
        } catch (e: ConfigException) {
            sink.forwardError(ErrorDetails.SETUP)
        }
    }

}
