/*
 * Checks a signature by computing one over the content bytes with j1_2.y and a key derived from
 * the key provider's name. The computed value is Base64-encoded and compared with the supplied
 * signature.
 */
package app.verify

import androidx.datastore.preferences.protobuf.j1_2
import app.config.ServiceRegistry
import com.google.android.gms.internal.clearcut.i3_2
import download.PackageDownloader
import app.routing.Verifier
import ak.JsonUtils
import app.codec2.Base642

internal class SignatureVerifier(private val keyProvider: JsonUtils) : Verifier {
    override fun verify(signatureBase64: String, content: String): Boolean {
        val real = i3_2.c(keyProvider.getName())
        val contentBytes = content.toByteArray(PackageDownloader.CHARSET)
        ServiceRegistry.getSettingsStore()  // return value unused
        val expectedSig = j1_2.y(real, contentBytes)
        val b64 = Base642.encode(expectedSig)
        // Only the supplied signature is trimmed, so surrounding whitespace in it still matches.
        return b64 == signatureBase64.trim()
    }
}
