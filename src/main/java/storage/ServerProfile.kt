/*
 * Holds one server entry as six mutable public fields (name, url, token, region, size, rank) and
 * converts it to and from JSON text. toJson writes each field under a key produced at runtime by
 * the string helpers. The companion fromJson reads the six fields back by keys resolved through
 * KeyCodec and builds the object with the primary constructor. equals and hashCode both cover all
 * six fields, and toString renders them as labelled pairs closed by a parenthesis.
 */
package storage

import codec.KeyCodec
import com.google.android.gms.internal.measurement.c1
import common.StringTable
import core.KeyBuilder
import format.TextFormat
import hashing.HashUtils
import helpers.CharShifter
import org.json.JSONException
import org.json.JSONObject
import support.CharMixer
import tools.TextTable
import app.util.Notifier
import util.TextMixer

// JSON keys and toString labels are assembled at runtime by the string helpers;
// each "x * k % x" test picks one of two branches that build the same text.
class ServerProfile(
    @JvmField var size: Int,
    @JvmField var rank: Int,
    @JvmField var name: String,
    @JvmField var url: String,
    @JvmField var token: String,
    @JvmField var region: String
) {
    /**
     * Delegates with a dummy 0 that the Int constructor ignores, so ServerProfile() ends with size
     * 1, rank 0 and four empty strings.
     */
    constructor() : this(0)
    /**
     * The parameter i is never read, so every call produces the same defaults whatever value is
     * passed; for example ServerProfile(7).size is 1, not 7.
     */
    constructor(i: Int) : this(1, 0, "", "", "", "")

    fun setUrl(url: String) { this.url = url }
    fun setRegion(region: String) { this.region = region }
    fun setToken(token: String) { this.token = token }

    fun setName(name: String) { this.name = name }

    /**
     * Starts from 31 times the name hash and folds in url, token and region via HashUtils.combine
     * with multiplier 31. It then adds size, applies one more multiply by 31 and adds rank, and
     * Int arithmetic wraps silently on overflow. Because every field is a var, changing one after
     * the object is placed in a hash-based collection changes this value, and the entry can then
     * no longer be found.
     */
    override fun hashCode(): Int {
        var i = 31 * name.hashCode()
        i = HashUtils.combine(url, i, 31)
        i = HashUtils.combine(token, i, 31)
        return (HashUtils.combine(region, i, 31) + size) * 31 + rank
    }

    /**
     * Compares the same six fields that hashCode reads, checking the strings first and the two
     * ints last; the is-check also rejects null, so equals(null) returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServerProfile) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.url != other.url) {
            return false
        }
        if (this.token != other.token) {
            return false
        }
        if (this.region != other.region) {
            return false
        }
        if (this.size != other.size) {
            return false
        }
        return this.rank == other.rank
    }

    /**
     * Builds a fresh JSONObject and writes name, url, token, region, size and rank in that order.
     * Each value goes under a key chosen by a seed-dependent branch and then passed through
     * Notifier.transform with a per-field second argument. A put under a key already present
     * replaces the earlier value, so two fields whose keys came out equal would leave only the
     * later one.
     */
    fun toJson(): String {
        val json = JSONObject()
        // The remainder of the seed times 4 divided by the seed selects which helper chain
        // produces the name key; the inner seed w likewise decides whether the nested argument is
        // an empty string or another helper result.
        val u = Notifier.seed()
        val nameKey = if (u * 4 % u != 0) {
            val w = KeyBuilder.seed()
            TextFormat.mix(KeyBuilder.build(2, 88, if (w * 2 % w == 0) "" else CharShifter.rotate(34, "")), 71, 28)
        } else {
            val w = KeyBuilder.seed()
            KeyBuilder.build(5, 35, if (w * 2 % w == 0) "" else CharMixer.mix(69, 91, ""))
        }
        json.put(Notifier.transform(nameKey, 2), name)
        val u1 = Notifier.seed()
        val urlKey = if (u1 * 2 % u1 != 0) {
            val w = KeyBuilder.seed()
            TextFormat.rotate(51, KeyBuilder.build(6, 70, if (w * 4 % w != 0) KeyBuilder.build(3, 6, "") else ""))
        } else {
            val w = KeyBuilder.seed()
            KeyBuilder.build(1, 90, if (w * 4 % w == 0) "" else TextMixer.rotate(106, ""))
        }
        json.put(Notifier.transform(urlKey, 2), url)
        val u2 = Notifier.seed()
        // Here the branch test is stored in i first and the key expression is inlined into the put
        // call, unlike the name and url keys above.
        val i = u2 * 2 % u2
        val w = KeyBuilder.seed()
        json.put(
            Notifier.transform(
                if (i == 0) KeyBuilder.build(3, 91, if (w * 3 % w == 0) "" else CharMixer.mix(60, 112, ""))
                else TextFormat.mix(KeyBuilder.build(5, 20, if (w * 2 % w == 0) "" else KeyBuilder.build(91, 123, "")), 20, 22),
                4
            ),
            token
        )
        val u3 = Notifier.seed()
        val regionKey = if (u3 * 2 % u3 == 0) {
            val w1 = KeyBuilder.seed()
            KeyBuilder.build(5, 99, if (w1 * 3 % w1 != 0) CharMixer.mix(44, 87, "") else "")
        } else {
            val w1 = KeyBuilder.seed()
            StringTable.rotate(75, KeyBuilder.build(3, 56, if (w1 * 3 % w1 == 0) "" else TextMixer.rotate(51, "")))
        }
        json.put(Notifier.transform(regionKey, 4), region)
        val u4 = Notifier.seed()
        val sizeKey = if (u4 * 3 % u4 != 0) {
            val w1 = KeyBuilder.seed()
            KeyCodec.rebuild(121, 117, KeyBuilder.build(3, 93, if (w1 * 5 % w1 != 0) TextMixer.rotate(89, "") else ""))
        } else {
            val w1 = KeyBuilder.seed()
            KeyBuilder.build(4, 45, if (w1 * 5 % w1 == 0) "" else TextMixer.mix("", 32, 76))
        }
        // size is put as a JSON number, not as text, which is why fromJson reads it back with
        // getInt rather than getString.
        json.put(Notifier.transform(sizeKey, 1), size)
        val u5 = Notifier.seed()
        val rankKey = if (u5 * 2 % u5 != 0) {
            val w1 = KeyBuilder.seed()
            KeyCodec.rebuild(61, 14, KeyBuilder.build(2, 26, if (w1 * 2 % w1 != 0) TextMixer.mix("", 56, 105) else ""))
        } else {
            val w1 = KeyBuilder.seed()
            KeyBuilder.build(5, 45, if (w1 * 4 % w1 == 0) "" else TextMixer.mix("", 77, 29))
        }
        // JSONObject.put returns the same object, so the rank put chains straight into toString,
        // which emits the compact JSON text.
        return json.put(Notifier.transform(rankKey, 5), rank).toString()
    }

    /**
     * Appends six label-and-value pairs in field order, then closes with ')'. Each label is picked
     * by a branch on Notifier.seed and passed through Notifier.transform with a per-field int. The
     * ints size and rank are appended in decimal form by StringBuilder.append(Int).
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val u = Notifier.seed()
        val s = if (u * 4 % u == 0) {
            val u1 = c1.u()
            c1.v(11, 5, if (u1 * 3 % u1 == 0) "" else CharMixer.mix(94, 67, ""))
        } else {
            val u1 = c1.u()
            Notifier.transform(c1.v(112, 1, if (u1 * 4 % u1 != 0) CharShifter.rotate(93, "") else ""), 15)
        }
        builder
            .append(Notifier.transform(s, 6))
            .append(name)
        val u1 = Notifier.seed()
        val s1 = if (u1 * 3 % u1 == 0) {
            val u2 = c1.u()
            c1.v(89, 3, if (u2 * 3 % u2 != 0) CharMixer.mix(83, 55, "") else "")
        } else {
            val u2 = c1.u()
            TextFormat.rotate(27, c1.v(45, 3, if (u2 * 5 % u2 == 0) "" else KeyCodec.build(45, 75, "")))
        }
        builder
            .append(Notifier.transform(s1, 3))
            .append(url)
        val u2 = Notifier.seed()
        val s2 = if (u2 * 3 % u2 != 0) {
            val u3 = c1.u()
            TextFormat.mix(c1.v(106, 5, if (u3 * 3 % u3 != 0) TextTable.build(96, "") else ""), 117, 105)
        } else {
            val u3 = c1.u()
            c1.v(49, 2, if (u3 * 3 % u3 == 0) "" else CharShifter.rotate(21, ""))
        }
        builder
            .append(Notifier.transform(s2, 2))
            .append(token)
        val u3 = Notifier.seed()
        val s3 = if (u3 * 4 % u3 == 0) {
            val u4 = c1.u()
            c1.v(110, 2, if (u4 * 3 % u4 != 0) KeyBuilder.build(98, 50, "") else "")
        } else {
            val u4 = c1.u()
            TextFormat.mix(c1.v(21, 4, if (u4 * 5 % u4 == 0) "" else CharMixer.mix(100, 36, "")), 4, 107)
        }
        builder
            .append(Notifier.transform(s3, 3))
            .append(region)
        val u4 = Notifier.seed()
        val s4 = if (u4 * 3 % u4 != 0) {
            val u5 = c1.u()
            TextFormat.rotate(44, c1.v(105, 2, if (u5 * 4 % u5 != 0) TextTable.build(84, "") else ""))
        } else {
            val u5 = c1.u()
            c1.v(59, 1, if (u5 * 5 % u5 == 0) "" else TextMixer.mix("", 75, 23))
        }
        builder
            .append(Notifier.transform(s4, 4))
            .append(size)
        val u5 = Notifier.seed()
        val s5 = if (u5 * 3 % u5 != 0) {
            val u6 = c1.u()
            TextFormat.rotate(2, c1.v(100, 3, if (u6 * 2 % u6 == 0) "" else c1.v(41, 106, "")))
        } else {
            val u6 = c1.u()
            c1.v(37, 5, if (u6 * 2 % u6 == 0) "" else TextMixer.mix("", 94, 32))
        }
        builder
            .append(Notifier.transform(s5, 4))
            .append(rank)
        // The closing parenthesis is the only literal character here; everything before name comes
        // from the first label.
        builder.append(')')
        return builder.toString()
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(s: String): ServerProfile {
            // Malformed JSON text makes this constructor throw JSONException, which propagates to
            // the caller as declared by @Throws.
            val jSONObject = JSONObject(s)
            val h1 = KeyCodec.altSeed()
            val nameKey = if (h1 * 5 % h1 != 0) {
                val l = KeyCodec.seed()
                KeyCodec.rebuild(2, 25, KeyCodec.build(3, 35, if (l * 2 % l == 0) "" else KeyCodec.build(29, 121, "")))
            } else {
                val l = KeyCodec.seed()
                KeyCodec.build(2, 49, if (l * 4 % l == 0) "" else KeyCodec.build(33, 50, ""))
            }
            // getString throws JSONException when the resolved key is absent, so input missing any
            // one of the six fields yields no object at all rather than a partial profile.
            val name = jSONObject.getString(KeyCodec.resolve(nameKey, 5, 1))
            val h3 = KeyCodec.altSeed()
            val urlKey = if (h3 * 5 % h3 != 0) {
                val l = KeyCodec.seed()
                TextFormat.mix(KeyCodec.build(1, 21, if (l * 2 % l != 0) KeyCodec.build(60, 94, "") else ""), 24, 104)
            } else {
                val l = KeyCodec.seed()
                KeyCodec.build(5, 116, if (l * 5 % l != 0) TextFormat.shift(116, 119, "") else "")
            }
            val url = jSONObject.getString(KeyCodec.resolve(urlKey, 2, 78))
            val h5 = KeyCodec.altSeed()
            val tokenKey = if (h5 * 5 % h5 == 0) {
                val l = KeyCodec.seed()
                KeyCodec.build(3, 76, if (l * 3 % l != 0) TextMixer.mix("", 45, 83) else "")
            } else {
                val l = KeyCodec.seed()
                TextMixer.shift(KeyCodec.build(3, 7, if (l * 3 % l == 0) "" else KeyCodec.rotate(102, "")), 59)
            }
            val token = jSONObject.getString(KeyCodec.resolve(tokenKey, 5, 30))
            val h7 = KeyCodec.altSeed()
            val i = h7 * 4 % h7
            val l = KeyCodec.seed()
            val region = jSONObject.getString(
                KeyCodec.resolve(
                    if (i != 0) CharShifter.shift(83, 64, KeyCodec.build(4, 87, if (l * 4 % l != 0) CharMixer.mix(53, 22, "") else ""))
                    else KeyCodec.build(3, 93, if (l * 2 % l == 0) "" else KeyBuilder.build(55, 89, "")),
                    6, 17
                )
            )
            val h9 = KeyCodec.altSeed()
            val i2 = h9 * 3 % h9
            val l3 = KeyCodec.seed()
            // getInt throws JSONException when the value is missing or cannot be read as a number,
            // so size and rank must both be present.
            val size = jSONObject.getInt(
                KeyCodec.resolve(
                    if (i2 != 0) TextMixer.shift(KeyCodec.build(5, 27, if (l3 * 5 % l3 != 0) TextMixer.mix("", 9, 40) else ""), 76)
                    else KeyCodec.build(2, 19, if (l3 * 2 % l3 == 0) "" else KeyCodec.build(96, 57, "")),
                    3, 1
                )
            )
            val h10 = KeyCodec.altSeed()
            val i4 = h10 * 5 % h10
            val l4 = KeyCodec.seed()
            val rank = jSONObject.getInt(
                KeyCodec.resolve(
                    if (i4 == 0) KeyCodec.build(4, 41, if (l4 * 4 % l4 != 0) TextMixer.mix("", 49, 26) else "")
                    else Notifier.transform(KeyCodec.build(4, 55, if (l4 * 5 % l4 != 0) KeyCodec.build(84, 44, "") else ""), 52),
                    3, 7
                )
            )
            // Arguments follow the primary constructor's order, size and rank first, so each
            // parsed value lands in the field of the same name.
            return ServerProfile(size, rank, name, url, token, region)
        }
    }
}
