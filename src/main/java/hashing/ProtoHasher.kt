/*
 * Hashes text by combining its bytes with a provider key through j1_2.y. The Base64 output is then
 * passed to ScanHelper.padRight with a length of 32.
 */
package hashing

import ak.JsonUtils
import androidx.datastore.preferences.protobuf.j1_2
import app.codec2.Base642
import app.rules.Hasher
import app.util.ScanHelper
import com.google.android.gms.internal.clearcut.i3_2
import download.PackageDownloader

class ProtoHasher(
    private val encoder: j1_2,
    private val keyProvider: JsonUtils
) : Hasher {

    override fun hash(input: String): String {
        // The input is encoded with the same charset as PackageDownloader.CHARSET, so equal
        // strings give equal bytes.
        val key = i3_2.c(keyProvider.key())
        val value = input.toByteArray(PackageDownloader.CHARSET)

        return ScanHelper.padRight(
            Base642.encode(j1_2.y(key, value)), 32
        )
    }
}
