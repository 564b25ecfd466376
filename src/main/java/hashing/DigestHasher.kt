/*
 * Hashes text by transforming its bytes with a key from the key provider, then Base64-encoding the
 * result.
 */
package hashing

import ak.JsonUtils
import app.codec2.Base642
import app.crypto.ByteTransform
import app.rules.Hasher
import com.google.android.gms.internal.clearcut.i3_2
import download.PackageDownloader

class DigestHasher(
    private val secret: ByteTransform,
    private val keyProvider: JsonUtils
) : Hasher {

    override fun hash(input: String): String {
        // The key is fetched again on every call, so a changed key takes effect at once.
        val key = i3_2.c(keyProvider.key())
        val value = input.toByteArray(PackageDownloader.CHARSET)

        return Base642.encode(
            secret.transform(key, value)
        ).C()
    }
}
