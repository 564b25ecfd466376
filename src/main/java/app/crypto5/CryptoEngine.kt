/*
 * Wraps one untyped delegate whose kind is fixed by the constructor used: an AES CBC block cipher,
 * a message digest, a block decoder, an expression calculator, a scan result, or any object passed
 * in as is. Each public method casts the delegate to the one type it needs, so an instance serves
 * only the methods matching how it was built, and any other call fails on the cast. The decode
 * path reads codewords from a bit matrix, splits them into blocks, corrects each block through the
 * decoder, interleaves the data bytes and parses them. Cipher and digest setup failures are
 * reported and leave the delegate null, which the digest methods check before use.
 */
package app.crypto5

import android.content.Context

import androidx.datastore.preferences.protobuf.j1_2

import com.google.android.gms.internal.clearcut.f_2
import com.google.android.gms.internal.measurement.c1

import app.data.MatrixDecoder

import log.ErrorLevel as LogLevel

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath

import org.spongycastle.crypto.DataLengthException
import org.spongycastle.crypto.engines.AESLightEngine
import org.spongycastle.crypto.modes.CBCBlockCipher
import org.spongycastle.crypto.params.KeyParameter
import org.spongycastle.crypto.params.ParametersWithIV

import errors.ConfigManager
import errors.DecodeException

import strings.StringDecryptor

import text.StringHelper

import util.StringDecoder

import codec.AppUtils
import codec.TextJoiner
import encoding.StringCipher
import support.SupportStrings
import helpers.StringMixer
import galois.CryptoException
import galois.GaloisFields
import app.bitmatrix.BitMatrix as RawData
import com.google.zxing.common.DecoderResult as ResultData
import app.model5.ScanResult
import app.calc.ExpressionCalculator
import app.session.InterfaceSession
import keys.ResultKeys
import logging2.CrashReporter
import digest.HashFunction

/**
 * Wraps a single delegate whose kind depends on the constructor used;
 * each method works on one of those kinds.
 */
class CryptoEngine : HashFunction {

    /**
     * Mode 2 builds an AES CBC cipher, mode 3 a message digest,
     * any other value the block decoder.
     */
    @Throws(NoSuchAlgorithmException::class)
    constructor(safe: Int) {
        // Mode 2 and mode 3 catch their setup failure, report it and store null, so the
        // constructor itself does not throw from either branch. Any other value, including 0 or
        // negatives, builds the block decoder.
        delegate = when (safe) {
            2 -> {
                try {
                    CBCBlockCipher(AESLightEngine())
                } catch (e: Exception) {
                    CrashReporter.instance.reportError(e, LogLevel.ERROR)
                    val f0 = StringCipher.seed()
                    StringCipher.decode(3, 30, if (f0 * 4 % f0 == 0) "" else AppUtils.xorWithKey("", 62, 26))
                    val f1 = StringCipher.seed()
                    StringCipher.decode(4, 15, if (f1 * 5 % f1 == 0) "" else AppUtils.xorWithKey("", 120, 71))
                    null
                }
            }
            3 -> {
                try {
                    val u = c1.u()
                    // The algorithm name comes from a runtime string call; only
                    // NoSuchAlgorithmException is caught here, so other exceptions still leave the
                    // constructor.
                    MessageDigest.getInstance(
                        c1.v(34, 3, if (u * 3 % u == 0) "" else SupportStrings.decode(123, ""))
                    )
                } catch (e: NoSuchAlgorithmException) {
                    CrashReporter.instance.reportError(e, LogLevel.ERROR)
                    val u = c1.u()
                    c1.v(77, 5, if (u * 2 % u == 0) "" else AppUtils.xorWithKey("", 26, 83))
                    val u1 = c1.u()
                    c1.v(117, 2, if (u1 * 4 % u1 == 0) "" else StringDecryptor.decrypt(23, ""))
                    null
                }
            }
            else -> f_2(GaloisFields.DEFAULT, 5)
        }
    }

    /**
     * Stores the object with no type check; deleteDir needs a Context here, and a null stored here
     * makes the digest methods throw IllegalArgumentException.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * The calculator is created first, and the input and output read from the config are assigned
     * to its expression and outputKey only at the end.
     */
    constructor(session: InterfaceSession, config: ConfigurationProcessFunctionVTMath) {
        delegate = ExpressionCalculator(session)
        val w = StringDecoder.seed()
        StringDecoder.decode(4, 21, if (w * 3 % w == 0) "" else AppUtils.xorWithKey("", 3, 52))
        val w1 = StringDecoder.seed()
        StringDecoder.decode(2, 11, if (w1 * 5 % w1 != 0) StringDecoder.decode(59, 25, "") else "")
        val input = config.getInput()
        val w2 = StringDecoder.seed()
        StringDecoder.decode(4, 125, if (w2 * 2 % w2 == 0) "" else StringCipher.decode(2, 66, ""))
        val w4 = StringDecoder.seed()
        StringBuilder(StringDecoder.decode(2, 64, if (w4 * 5 % w4 != 0) StringCipher.decode(46, 118, "") else ""))
        val output = config.getOutput()
        val w5 = StringDecoder.seed()
        StringDecoder.decode(4, 59, if (w5 * 4 % w5 == 0) "" else StringDecryptor.decrypt(68, ""))
        val w6 = StringDecoder.seed()
        StringBuilder(StringDecoder.decode(4, 25, if (w6 * 4 % w6 == 0) "" else c1.v(99, 57, "")))
        (delegate as ExpressionCalculator).expression = input
        (delegate as ExpressionCalculator).outputKey = output
    }

    /**
     * An instance built this way supports only toMap.
     */
    constructor(scanResult: ScanResult) {
        delegate = scanResult
    }

    /**
     * Exposed as a public Java field; set exactly once by whichever constructor runs, and null
     * after a failed cipher or digest setup.
     */
    @JvmField
    val delegate: Any?

    /**
     * Reads the blocks from the raw data, runs each through the block decoder
     * and parses the interleaved data bytes.
     */
    @Throws(DecodeException::class, ConfigManager::class)
    fun decode(rawData: RawData): ResultData {
        // The layout must be a VersionInfo, or the cast fails before any block is read.
        val reader = MatrixDecoder(rawData)
        val configData = reader.layout as VersionInfo
        val blocks = Block.split(reader.decodeBits(), configData)

        // Total size of the data in all blocks.
        var totalSize = 0
        // Sums only each block's data size, so the result holds data bytes without the
        // error-correction tail.
        for (block in blocks) {
            totalSize += block.size
        }
        val result = ByteArray(totalSize)
        val blockCount = blocks.size

        for (i in 0 until blockCount) {
            val block = blocks[i]

            // Convert to unsigned ints for the decoder.
            val data = block.data
            val dataSize = block.size
            // The array spans the whole block, while data.size minus dataSize gives the count of
            // correction codewords passed to the decoder; a 26-byte block with 19 data bytes
            // passes 7.
            val unsignedData = IntArray(data.size)
            for (j in data.indices) {
                // Masking keeps values in 0 to 255, so a byte of -1 becomes 255 instead of staying
                // negative.
                unsignedData[j] = data[j].toInt() and 0xFF
            }

            // The decoder corrects unsignedData in place, and a failure on any one block aborts
            // the whole decode as a DecodeException.
            try {
                (delegate as f_2).d(data.size - dataSize, unsignedData)
            } catch (e: CryptoException) {
                throw DecodeException.create()
            }

            // Convert back to signed bytes.
            for (j in 0 until dataSize) {
                // Only the data part is copied back; the corrected correction codewords are
                // dropped.
                data[j] = unsignedData[j].toByte()
            }

            // Interleave block bytes into the result.
            for (j in 0 until dataSize) {
                // Byte j of block i lands at i plus j times the block count; with 3 blocks, byte 2
                // of block 1 goes to index 7.
                result[i + j * blockCount] = data[j]
            }
        }

        // The interleaved data bytes become the result through ConfigBlock.
        return ConfigBlock.fromBytes(result)
    }

    /**
     * Collects the fields of the wrapped scan result into a map.
     */
    fun toMap(): HashMap<String, Any?> {
        // Every value is read from the scan result unchanged except the data match result, and
        // null fields stay in the map as null entries.
        val map = HashMap<String, Any?>()
        map[ResultKeys.LOCALE] = (delegate as ScanResult).locale
        map[ResultKeys.DATA_MATCH_RESULT] = j1_2.u((delegate as ScanResult).dataMatchResult)
        map[ResultKeys.PERSONAL_NUMBER] = (delegate as ScanResult).personalNumber
        map[ResultKeys.DOCUMENT_TYPE] = (delegate as ScanResult).documentType
        map[ResultKeys.ISSUING_AUTHORITY] = (delegate as ScanResult).issuingAuthority
        map[ResultKeys.PLACE_OF_BIRTH] = (delegate as ScanResult).placeOfBirth
        map[ResultKeys.DOCUMENT_NUMBER] = (delegate as ScanResult).documentNumber
        map[ResultKeys.LAST_NAME] = (delegate as ScanResult).lastName
        map[ResultKeys.FIRST_NAME] = (delegate as ScanResult).firstName
        map[ResultKeys.EXPIRY_DATE] = (delegate as ScanResult).expiryDate
        map[ResultKeys.NATIONALITY] = (delegate as ScanResult).nationality
        map[ResultKeys.BIRTH_DATE] = (delegate as ScanResult).birthDate
        map[ResultKeys.BARCODE_DATA] = (delegate as ScanResult).barcodeData
        map[ResultKeys.CHECK_DIGIT] = (delegate as ScanResult).checkDigit
        map[ResultKeys.FULL_NAME] = (delegate as ScanResult).fullName
        map[ResultKeys.SCAN_SOURCE] = (delegate as ScanResult).scanSource
        map[ResultKeys.RESULT_STATUS] = (delegate as ScanResult).resultStatus
        map[ResultKeys.ERROR_MESSAGE] = (delegate as ScanResult).errorMessage
        map[ResultKeys.EMAIL_ADDRESS] = (delegate as ScanResult).emailAddress
        map[ResultKeys.ADDRESS] = (delegate as ScanResult).address
        map[ResultKeys.CHECK_RESULT] = (delegate as ScanResult).checkResult
        map[ResultKeys.EXTRA_INFO] = (delegate as ScanResult).extraInfo
        map[ResultKeys.SIGNATURE] = (delegate as ScanResult).signature
        map[ResultKeys.ISSUE_DATE] = (delegate as ScanResult).issueDate
        map[ResultKeys.MIDDLE_NAME] = (delegate as ScanResult).middleName
        map[ResultKeys.PHOTO_NUMBER] = (delegate as ScanResult).photoNumber
        map[ResultKeys.DEVICE_ID] = (delegate as ScanResult).deviceId
        map[ResultKeys.SCAN_TIME] = (delegate as ScanResult).scanTime
        map[ResultKeys.SCAN_MODE] = (delegate as ScanResult).scanMode
        map[ResultKeys.PHONE_NUMBER] = (delegate as ScanResult).phoneNumber
        map[ResultKeys.SEX] = (delegate as ScanResult).sex
        map[ResultKeys.SESSION_ID] = (delegate as ScanResult).sessionId
        map[ResultKeys.COUNTRY] = (delegate as ScanResult).country
        return map
    }

    /**
     * Deletes an app directory and the files in it. The directory name is the
     * second part of [path] when it splits in two, else the whole path.
     */
    fun deleteDir(path: String) {
        // Throws on the cast unless the delegate is a Context.
        val context = delegate as Context
        val sep = AppUtils.seed()
        // The separator string is used as a regular expression, and trailing empty parts are
        // dropped, so a path of the form a, separator, b yields b, while three parts or none fall
        // back to the whole path.
        val parts = path.split(
            AppUtils.xorTransform(4, if (sep * 2 % sep == 0) "" else AppUtils.xorWithKey("", 27, 76)).toRegex()
        ).dropLastWhile { it.isEmpty() }
        val dirName = if (parts.size == 2) parts[1] else path
        // Mode 0 is private mode, and getDir creates the directory if it is missing, so a missing
        // directory is created and then deleted.
        val dir = context.getDir(dirName, 0)
        if (dir.isDirectory) {
            // list returns null on an I/O error, in which case only the final delete is tried.
            val children = dir.list()
            if (children != null) {
                for (child in children) {
                    val fullPath = TextJoiner.join(dir.absolutePath, "", child)
                    // Only direct children are removed; a non-empty subdirectory fails to delete,
                    // and the boolean result is ignored.
                    File(fullPath).delete()
                }
            }
        }
        // Succeeds only when the directory is now empty, and the result is not checked.
        dir.delete()
    }

    /** Fills [buffer] with the result of a reflective call on the wrapped digest. */
    override fun doFinal(buffer: ByteArray) {
        // Reflection reads the digest bytes through a no-argument method on the delegate, then
        // copies them with a static method taking source, source offset, target, target offset and
        // length.
        try {
            val u1 = c1.u()
            val cl = Class.forName(c1.v(34, 2, if (u1 * 5 % u1 == 0) "" else StringDecoder.decode(104, 86, "")))
            val u2 = c1.u()
            val bytes = cl.getDeclaredMethod(c1.v(83, 6, if (u2 * 2 % u2 == 0) "" else AppUtils.xorTransform(22, ""))).invoke(delegate as MessageDigest?) as ByteArray?
            val length = if (bytes != null) bytes.size else 0
            val u3 = c1.u()
            val targetClass = Class.forName(c1.v(22, 4, if (u3 * 2 % u3 == 0) "" else AppUtils.xorWithKey("", 120, 42)))
            val u4 = c1.u()
            val method = targetClass.getDeclaredMethod(
                c1.v(89, 4, if (u4 * 5 % u4 == 0) "" else StringMixer.decode(80, 16, "")),
                Object::class.java, Int::class.javaPrimitiveType,
                Object::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
            // The null receiver fits the static method; an error it raises, such as a buffer
            // shorter than length, arrives as InvocationTargetException and is reported rather
            // than thrown.
            method.invoke(null, bytes, 0, buffer, 0, length)
        } catch (e: NoSuchMethodException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
        } catch (e: IllegalAccessException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
        } catch (e: InvocationTargetException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
        } catch (e: ClassNotFoundException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
        }
    }

    /** Return the digest size. */
    override fun getDigestSize(): Int {
        // Null when mode 3 could not create the digest or when null was passed in directly.
        val messageDigest = delegate as MessageDigest?
        if (messageDigest == null) {
            val i = AppUtils.seed()
            throw IllegalArgumentException(AppUtils.xorTransform(2, if (i * 3 % i != 0) StringCipher.decode(99, 56, "") else ""))
        }
        return messageDigest.digestLength
    }

    /** Update with bytes. */
    override fun update(buffer: ByteArray, length: Int) {
        val messageDigest = delegate as MessageDigest?
        if (messageDigest == null) {
            val i1 = AppUtils.seed()
            throw IllegalArgumentException(AppUtils.xorTransform(2, if (i1 * 3 % i1 != 0) StringCipher.decode(15, 118, "") else ""))
        }
        // Feeds the first length bytes; length must not exceed the buffer size.
        messageDigest.update(buffer, 0, length)
    }

    /**
     * Process data through the CBC block cipher, 16 bytes at a time.
     * Returns null when the cipher rejects the input.
     */
    fun processCbc(data: ByteArray, encrypt: Boolean, iv: ByteArray, key: ByteArray): ByteArray? {
        // Throws on the cast unless the instance was built in mode 2.
        val cipher = delegate as CBCBlockCipher
        // The IV must match the 16-byte AES block and the key must be a valid AES length,
        // otherwise init throws IllegalArgumentException and the method returns null.
        val params = ParametersWithIV(KeyParameter(key), iv)
        try {
            // init runs on every call, so chaining restarts from this IV each time; true encrypts,
            // false decrypts.
            cipher.init(encrypt, params)

            val result = ByteArray(data.size)
            var offset = 0
            // Input must be a whole number of 16-byte blocks; with 40 bytes the blocks at 0 and 16
            // pass, and the one at 32 has only 8 bytes, so processBlock throws DataLengthException
            // and the method returns null.
            while (offset < data.size) {
                cipher.processBlock(data, offset, result, offset)
                offset += 16
            }
            // Output has the same length as the input, since no padding is added or removed.
            return result
        } catch (e: IllegalArgumentException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
            val u = c1.u()
            c1.v(65, 1, if (u * 3 % u != 0) StringDecoder.decode(107, 100, "") else "")
            val u1 = c1.u()
            c1.v(25, 3, if (u1 * 2 % u1 != 0) AppUtils.xorTransform(117, "") else "")
            return null
        } catch (e: DataLengthException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
            val u = c1.u()
            c1.v(2, 3, if (u * 3 % u != 0) c1.v(97, 79, "") else "")
            val u1 = c1.u()
            c1.v(3, 5, if (u1 * 5 % u1 != 0) c1.v(78, 115, "") else "")
            return null
        } catch (e: IllegalStateException) {
            CrashReporter.instance.reportError(e, LogLevel.ERROR)
            val u = c1.u()
            c1.v(15, 2, if (u * 4 % u != 0) StringHelper.decode(43, "") else "")
            val u1 = c1.u()
            c1.v(45, 1, if (u1 * 4 % u1 != 0) StringCipher.decode(103, 40, "") else "")
            return null
        }
    }

    /**
     * Holds the only member usable without an instance.
     */
    companion object {
        /**
         * Checks whether the string starts with one of three known prefixes.
         */
        @JvmStatic
        fun hasKnownPrefix(path: String): Boolean {
            // Each of the three pieces is the tail of one candidate prefix, joined below to a head
            // from its own decrypt call.
            val u1 = StringDecryptor.seed()
            val piece1 = StringDecryptor.decrypt(1, if (u1 * 4 % u1 == 0) "" else StringDecoder.decode(53, 73, ""))
            val u2 = StringDecryptor.seed()
            val piece2 = StringDecryptor.decrypt(4, if (u2 * 5 % u2 != 0) StringHelper.decode(54, "") else "")
            val u3 = StringDecryptor.seed()
            val piece3 = StringDecryptor.decrypt(3, if (u3 * 3 % u3 != 0) StringHelper.decode(92, "") else "")

            val u4 = StringDecryptor.seed()
            // The check is case-sensitive, and later candidates are tried only while no earlier
            // one matched.
            var result = path.startsWith(StringDecryptor.decrypt(4, if (u4 * 2 % u4 == 0) "" else StringHelper.decode(122, "")) + piece1)

            if (!result) {
                val u5 = StringDecryptor.seed()
                result = path.startsWith(StringDecryptor.decrypt(4, if (u5 * 3 % u5 != 0) SupportStrings.decode(30, "") else "") + piece2)

                if (!result) {
                    val u6 = StringDecryptor.seed()
                    result = path.startsWith(StringDecryptor.decrypt(5, if (u6 * 3 % u6 == 0) "" else StringDecryptor.decrypt(4, "")) + piece3)
                }
            }

            // True when any one of the three candidates matched, false when none did.
            return result
        }
    }
}
