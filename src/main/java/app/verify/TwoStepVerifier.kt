/*
 * Checks a signature by transforming the content bytes with a key derived from the key store's
 * name. The result is Base64-encoded and compared exactly with the supplied text.
 */
package app.verify

import ak.JsonUtils
import com.google.android.gms.internal.clearcut.i3_2
import download.PackageDownloader
import app.crypto.ByteTransform
import app.naming.NameProvider
import app.routing.Verifier
import app.codec2.Base642

internal class TwoStepVerifier(
    private val encryptor: ByteTransform,
    keyStore: JsonUtils
) : Verifier {
    /**
     * This assignment compiles only because JsonUtils is a NameProvider, so only getName is used
     * afterward.
     */
    private val keyStore: NameProvider = keyStore

    override fun verify(signatureBase64: String, content: String): Boolean {
        val key = i3_2.c(keyStore.getName())
        val data = content.toByteArray(PackageDownloader.CHARSET)
        val transformed = encryptor.transform(key, data)
        val encoded = Base642.encode(transformed)
        // No trimming is applied here, unlike SignatureVerifier, so any whitespace in
        // signatureBase64 makes the check fail.
        return encoded.C() == signatureBase64
    }
}
