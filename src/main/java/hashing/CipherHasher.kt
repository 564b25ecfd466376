/*
 * Hashes text by applying a ByteFilter to its bytes and converting the result to a String.
 */
package hashing

import app.crypto.ByteFilter
import app.rules.Hasher
import com.google.android.gms.internal.clearcut.i3_2
import download.PackageDownloader

class CipherHasher(
    private val cipher: ByteFilter
) : Hasher {

    override fun hash(input: String): String {
        val value = input.toByteArray(PackageDownloader.CHARSET)

        // The filtered bytes are wrapped by i3_2.b, and C() yields the string.
        return cipher.apply(value).let { i3_2.b(it) }.C()
    }
}
