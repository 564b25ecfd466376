/*
 * Accepts a signature only if the content's bytes, run through the ByteFilter, encoded with i3_2.b
 * and turned into text with C(), equal it exactly. The signature is not trimmed.
 */
package app.verify

import com.google.android.gms.internal.clearcut.i3_2
import download.PackageDownloader
import app.crypto.ByteFilter
import app.routing.Verifier

internal class DirectVerifier(private val encryptor: ByteFilter) : Verifier {
    override fun verify(signatureBase64: String, content: String): Boolean {
        val data = content.toByteArray(PackageDownloader.CHARSET)
        val filtered = encryptor.apply(data)
        val encoded = i3_2.b(filtered)
        return encoded.C() == signatureBase64
    }
}
