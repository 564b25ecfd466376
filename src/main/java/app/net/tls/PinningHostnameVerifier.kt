package app.net.tls

import app.config.ConfigRunner
import app.util.Notifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class PinningHostnameVerifier(
    val chainValidator: ConfigRunner,
    val certificateExtractor: Notifier,
) : HostnameVerifier {

    // Throws instead of returning false when the session's certificates are not allowed
    override fun verify(hostname: String?, sslSession: SSLSession): Boolean {
        val certs = certificateExtractor.extract(sslSession)
        return chainValidator.isAllowed(certs).also { allowed ->
            if (!allowed) throw PinningFailureException()
        }
    }
}
