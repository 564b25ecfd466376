/*
 * Decides whether a TLS session's hostname is accepted by trying a list of verifiers. The
 * constructor adds a pinning verifier to that list only when the cache store's value is non-empty.
 * With an empty list, the platform default verifier decides instead.
 */
package app.net.tls

import app.config.ConfigRunner
import app.config2.CacheStore
import app.util.Notifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class CompositeHostnameVerifier(
    getHppkp: ConfigRunner,
    verify: Notifier
) : HostnameVerifier {

    val verifiers = ArrayList<HostnameVerifier>()

    init {
        // Pinning is only enabled when the stored value is non-empty
        if ((getHppkp.storage as CacheStore).getOrEmpty() != "") {
            verifiers.add(
                PinningHostnameVerifier(
                    chainValidator = getHppkp,
                    certificateExtractor = verify
                )
            )
        }
    }

    override fun verify(
        hostname: String,
        session: SSLSession
    ): Boolean {
        if (verifiers.isNotEmpty()) {
            for (verifier in verifiers) {
                // A rejecting PinningHostnameVerifier throws instead of returning false, so the
                // loop ends there.
                if (verifier.verify(hostname, session)) {
                    return true
                }
            }
            // Reached only when every verifier returned false.
            return false
        } else {
            // Without pinning, fall back to the platform's hostname check
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
