/*
 * Bundles four strings with a MapIterator and nested Credentials. Its toString alternates
 * decrypted chunks with each field, so source and credentials contribute their own toString
 * output.
 */
package app.session2

import app.codec.CodecHelper
import app.crypto.XorCodec
import app.format.ResourceUtils
import app.strings.StringHelper

data class SessionRecord(
    val name: String,
    val value: String,
    val label: String,
    val path: String,
    val source: MapIterator,
    val credentials: Credentials
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Six seed checks follow one pattern: a nonzero seed without overflow gives a remainder of
        // 0, so decryptChunk receives the literal argument. Only the last check tests != 0, which
        // for that same remainder also picks the literal.
        val nextSeed = ResourceUtils.nextSeed()
        builder.append(ResourceUtils.decryptChunk(4, if (nextSeed * 3 % nextSeed == 0) "" else ResourceUtils.decryptChunk(42, ""))).append(name)
        val nextSeed2 = ResourceUtils.nextSeed()
        builder.append(ResourceUtils.decryptChunk(5, if (nextSeed2 * 3 % nextSeed2 == 0) "" else StringHelper.decodeSegment(77, 93, ""))).append(value)
        val nextSeed3 = ResourceUtils.nextSeed()
        builder.append(ResourceUtils.decryptChunk(4, if (nextSeed3 * 2 % nextSeed3 == 0) "" else ResourceUtils.decryptChunk(44, ""))).append(label)
        val nextSeed4 = ResourceUtils.nextSeed()
        builder.append(ResourceUtils.decryptChunk(1, if (nextSeed4 * 3 % nextSeed4 == 0) "" else XorCodec.xorTransform(36, ""))).append(path)
        val nextSeed5 = ResourceUtils.nextSeed()
        builder.append(ResourceUtils.decryptChunk(2, if (nextSeed5 * 2 % nextSeed5 == 0) "" else StringHelper.decodeSegment(33, 69, ""))).append(source)
        val nextSeed6 = ResourceUtils.nextSeed()
        // The closing ')' is appended after credentials.
        builder.append(ResourceUtils.decryptChunk(5, if (nextSeed6 * 4 % nextSeed6 != 0) CodecHelper.decodeChunk(84, "") else "")).append(credentials)
            .append(')')
        return builder.toString()
    }
}
