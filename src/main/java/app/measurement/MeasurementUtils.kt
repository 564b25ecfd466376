/*
 * Checks, trims and converts event parameters, user properties and names before they are logged,
 * and also holds helpers for ids, package and signer checks, URL building and the platform
 * measurement API. Incoming bundles go through sanitizeParams, which checks each key with the name
 * validators and each value with validateParamValue, and then caps the number of public keys.
 * validateParamValue recurses one level into nested bundles through validateNestedBundle.
 * normalizeBundle and coerceValue then turn surviving values into Long, Double, String or Bundle
 * arrays, and markError and addErrorInfo record errors inside the bundle itself. Instance state is
 * cached lazily: the id counter seeded in onPrepare, the SecureRandom, the services version, the
 * API client and its enabled status.
 */
package app.measurement

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.os.ext.SdkExtensions
import android.text.TextUtils
import app.adapi.MeasurementApi
import app.analytics3.AppUtils
import app.codec.CodecStrings
import app.config.ConfigStrings
import app.format.FormatStrings
import app.futures.MeasurementFutures
import app.lookup.LookupStrings
import app.resources.ResourceStrings
import app.sdk.SdkVersions
import app.text.TextCodec
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.internal.measurement.c1
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.zc_2
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.Random
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import javax.security.auth.x500.X500Principal

/**
 * Measurement helper bound to an AppMeasurementService. Many members cast the delegate to that
 * type to reach its logger, options, metadata store and app store, and several call checkStarted
 * before doing any work.
 */
class MeasurementUtils(appContext: AppMeasurementService) : LifecycleGuard(appContext) {

    /**
     * Source of sequential ids for nextId. onPrepare seeds it with a random non-zero value, and a
     * value of 0 means it was never seeded, which sends nextId down its fallback path.
     */
    @JvmField
    val idCounter = AtomicLong(0L)
    /**
     * Added to each fallback id made while idCounter is 0, so two fallback Randoms built from the
     * same seed still give different results. It is only changed inside the idCounter lock.
     */
    @JvmField
    var idOffset: Int = 0
    /**
     * Created on the first secureRandom call and reused afterwards.
     */
    @JvmField
    var random: SecureRandom? = null
    /**
     * Client cached by measurementFutures. It stays null when the platform lacks the API, and then
     * every call runs the version check again.
     */
    @JvmField
    var apiClient: MeasurementFutures.Impl? = null
    /**
     * Cached result of isApiEnabled. It stays null until a client exists and the status has been
     * asked for; after that it is true only when the status call returned 1.
     */
    @JvmField
    var apiEnabled: Boolean? = null
    /**
     * Services version already divided by 1000, filled on the first gmsVersion call.
     */
    @JvmField
    var gmsVersionCache: Int? = null

    override fun isEligible(): Boolean = true

    /**
     * Seeds idCounter with a SecureRandom long and draws a second time if the first draw is 0. A
     * zero seed makes nextId treat the counter as unseeded. If both draws are 0, a warning is
     * logged and the counter keeps 0, so nextId stays on its time-based fallback.
     */
    override fun onPrepare() {
        checkStarted()
        val random: Random = SecureRandom()
        var id = random.nextLong()
        if (id == 0L) {
            id = random.nextLong()
            if (id == 0L) {
                val logger = getLogger()
                val key = FormatStrings.key()
                val message = FormatStrings.text(5, if (key * 4 % key == 0) "" else TextCodec.text("", 112, 1))
                logger.warnLogger.logMessage(message)
            }
        }
        idCounter.set(id)
    }

    /**
     * Checks one parameter value. It returns 0 when the value is valid, and 17 when a parcelable
     * list or array held more than 200 items and was cut in currentBundle. Rejection codes are 21
     * for containers from a non-internal origin, 20 for container names outside arrayParamNames,
     * 25 when measurement is enabled but the services version is below 200900, and 4 for values
     * that fail the size check and are not acceptable nested bundles.
     */
    fun validateParamValue(origin: String?, name: String?, value: Any?, currentBundle: Bundle, currentScopeEntryNames: List<String>?, allowNestedParameterArrays: Boolean, isInternal: Boolean): Int {
        checkStarted()
        var error: Int
        if (isBundleContainer(value)) {
            if (!isInternal) {
                return 21
            }

            if (!isOneOf(name, GuardLists.arrayParamNames)) {
                return 20
            }

            // Container values also need a recent enough service. The audit service is started and
            // its worker-thread check is run. The version is compared only when measurement is
            // enabled, and it is compared against gmsVersion, which is already divided by 1000.
            val client = (delegate as AppMeasurementService).getAuditService()
            client.checkStarted()
            client.verifyWorkerThread()
            if (client.determineMeasurementEnabled() && client.getMeasurementUtils().gmsVersion() < 200900) {
                return 25
            }

            val key = ConfigStrings.key()
            val label = ConfigStrings.text(3, if (key * 5 % key != 0) ResourceStrings.text(15, 115, "") else "")
            // Only parcelable arrays and ArrayLists have a length here. A plain Bundle gets null
            // and skips the 200-item limit.
            val isArray = value is Array<*> && value.isArrayOf<Parcelable>()
            val length: Int? = if (isArray) {
                (value as Array<*>).size
            } else if (value is ArrayList<*>) {
                value.size
            } else {
                null
            }
            // Going over 200 items only logs at this point, and the trimming happens below.
            // Example: a 250-item list is logged with length 250, then replaced in currentBundle
            // by a new list of its first 200 items, and the result becomes 17.
            val withinLimit = if (length != null && length > 200) {
                val logger = getLogger()
                val key1 = ConfigStrings.key()
                val message = ConfigStrings.text(6, if (key1 * 3 % key1 == 0) "" else AppUtils.text(123, 120, ""))
                logger.sanitizedWarnLogger.logWithThreeValues(message, label, name, length)
                false
            } else {
                true
            }

            // Trimming writes into currentBundle, not into value. The caller's copy therefore
            // holds the cut list, while value still has every item for the checks below.
            if (!withinLimit) {
                if (isArray) {
                    val parcelableArray = value as Array<Parcelable>
                    if (parcelableArray.size > 200) {
                        currentBundle.putParcelableArray(name, Arrays.copyOf(parcelableArray, 200))
                    }
                } else if (value is ArrayList<*>) {
                    val parcelableArrayList = value as ArrayList<Parcelable>
                    if (parcelableArrayList.size > 200) {
                        currentBundle.putParcelableArrayList(name, ArrayList(parcelableArrayList.subList(0, 200)))
                    }
                }
                error = 17
            } else {
                error = 0
            }
        } else {
            error = 0
        }

        // Size limit for string values: the per-app maxEvents option, raised to at least 256 when
        // isPrefixedName accepts the origin or the name.
        val validValueSize = if (!isPrefixedName(origin) && !isPrefixedName(name)) {
            getOptions().getMaxEvents((delegate as AppMeasurementService).getMetadataStore().getAppId())
        } else {
            Math.max(getOptions().getMaxEvents((delegate as AppMeasurementService).getMetadataStore().getAppId()), 256)
        }

        val lengthKey = ConfigStrings.key()
        // checkValueLength passes null, numbers, booleans and strings within the limit, so those
        // return the earlier result at once. Containers always fail that check and fall through to
        // the nested-bundle checks, which only internal origins may pass.
        if (checkValueLength(ConfigStrings.text(6, if (lengthKey * 4 % lengthKey == 0) "" else ConfigStrings.text(19, "")), name, validValueSize, value)) {
            return error
        }

        // A container counts as valid only if every element is a Bundle. The first non-Bundle
        // element is logged with its class and ends the loop, which gives 4. Bundles before that
        // element have already been checked and trimmed by validateNestedBundle.
        if (isInternal) {
            var valid = false
            if (value is Bundle) {
                validateNestedBundle(origin, name, value, currentScopeEntryNames, allowNestedParameterArrays)
                valid = true
            } else if (value is Array<*> && value.isArrayOf<Parcelable>()) {
                valid = true
                for (parcelable in value) {
                    if (parcelable !is Bundle) {
                        val logger = getLogger()
                        val key = ConfigStrings.key()
                        val message = ConfigStrings.text(3, if (key * 4 % key == 0) "" else TextCodec.text(11, ""))
                        val type = parcelable!!.javaClass
                        logger.sanitizedWarnLogger.logWithTwoValues(type, message, name)
                        valid = false
                        break
                    }
                    validateNestedBundle(origin, name, parcelable, currentScopeEntryNames, allowNestedParameterArrays)
                }
            } else if (value is ArrayList<*>) {
                valid = true
                val size = value.size
                var index = 0
                while (index < size) {
                    val item = value[index]
                    index++
                    if (item !is Bundle) {
                        val logger = getLogger()
                        val key = ConfigStrings.key()
                        val message = ConfigStrings.text(4, if (key * 3 % key == 0) "" else TextCodec.text(71, ""))
                        // A null item is logged with a fixed text in place of a class.
                        val type: Any = if (item != null) {
                            item.javaClass
                        } else {
                            val key2 = ConfigStrings.key()
                            ConfigStrings.text(4, if (key2 * 2 % key2 != 0) CodecStrings.text(21, 106, "") else "")
                        }
                        logger.sanitizedWarnLogger.logWithTwoValues(type, message, name)
                        valid = false
                        break
                    }
                    validateNestedBundle(origin, name, item, currentScopeEntryNames, allowNestedParameterArrays)
                }
            }
            if (valid) {
                return error
            }
        }

        // Reached by strings over the size limit, by values of unsupported types, and by
        // containers that hold a non-Bundle element or come from a non-internal origin.
        return 4
    }

    /**
     * Returns a hash of the app's first signing certificate: the last 8 bytes of its digest, read
     * as a long. It returns -1 when no digest algorithm is available or the package has no
     * signatures, and 0 when matchesSigner accepts packageName or the lookup fails. The signatures
     * hashed are those of the app's own package from getContext; packageName is used only in the
     * signer check.
     */
    fun signatureHash(context: Context, packageName: String?): Long {
        checkStarted()
        Preconditions.checkNotNull(context)
        Preconditions.checkNotEmpty(packageName)
        val packageManager = context.packageManager
        val messageDigest = getDigest()
        var result = -1L
        if (messageDigest == null) {
            val logger = getLogger()
            val key = ResourceStrings.key()
            val message = ResourceStrings.text(102, 1, if (key * 2 % key == 0) "" else TextCodec.text(2, ""))
            logger.errorLogger.logMessage(message)
        } else {
            try {
                // A null package manager skips the whole lookup and ends with 0, the same result
                // as a matching signer.
                if (packageManager != null && !matchesSigner(context, packageName)) {
                    val signatures = Wrappers.packageManager(context).getPackageInfo(getContext().packageName, PackageManager.GET_SIGNATURES).signatures
                    if (signatures != null && signatures.size > 0) {
                        // Only the first signature is hashed. lastBytesToLong keeps the final 8
                        // digest bytes, so the value fits in a long whatever the digest length.
                        return lastBytesToLong(messageDigest.digest(signatures[0].toByteArray()))
                    }
                    val channel = getLogger().warnLogger
                    val key = ResourceStrings.key()
                    channel.logMessage(ResourceStrings.text(71, 4, if (key * 2 % key == 0) "" else TextCodec.text(120, "")))
                    return result
                }
            } catch (e: PackageManager.NameNotFoundException) {
                val logger = getLogger()
                val key = ResourceStrings.key()
                val message = ResourceStrings.text(54, 2, if (key * 5 % key == 0) "" else CodecStrings.text(100, 48, ""))
                logger.errorLogger.logWithValue(e, message)
            }
            // Both the matching-signer path and a failed package lookup end here and report 0, not
            // -1.
            result = 0L
        }
        return result
    }

    /**
     * Copies a bundle and removes invalid entries from the copy.
     */
    fun sanitizeParams(origin: String?, param: Bundle?, currentScopeEntryNames: List<String>?, allowNestedParameterArrays: Boolean): Bundle? {
        // Internal origins may carry bundle containers. For any other origin, validateParamValue
        // rejects them with 21, and that code is recorded against the origin, not the key.
        val internal = isOneOf(origin, EventNameLists.internalOrigins)
        if (param == null) {
            return null
        }

        // All edits go to this copy, while values are still read from param. The caller's bundle
        // is left unchanged, and trimmed lists written by validateParamValue replace the originals
        // only in the copy.
        val failSafeCopy = Bundle(param)
        // Public key cap: 100 when supportsVersion(201500000) holds, else 25.
        val maxNumberOfProperties = if (getMeasurementUtils().supportsVersion(201500000)) 100 else 25
        var failedPropertyCount = 0
        // Keys are visited in sorted order, so the cap always removes the same keys for the same
        // input. Example: with a cap of 25 and 30 valid public keys, the five that sort last are
        // removed.
        for (key in TreeSet(param.keySet())) {
            var error = 0
            // Keys listed in currentScopeEntryNames skip the name checks entirely. For other keys,
            // the strict check (letter first) runs only when nested parameter arrays are not
            // allowed. The regular check (letter or underscore first) runs whenever the strict one
            // did not fail.
            if (currentScopeEntryNames == null || !currentScopeEntryNames.contains(key)) {
                if (allowNestedParameterArrays.not()) {
                    error = validateParamNameStrict(key)
                }
                if (error == 0) {
                    error = validateParamName(key)
                }
            }
            if (error != 0) {
                // For a badly formed name (code 3) the key itself is passed as the value, so
                // addErrorInfo can also record its length. The key is then dropped from the copy.
                addErrorInfo(failSafeCopy, error, key, if (error == 3) key else null)
                failSafeCopy.remove(key)
                continue
            }
            val arrayError = validateParamValue(origin, key, param.get(key), failSafeCopy, currentScopeEntryNames, allowNestedParameterArrays, internal)
            // 17 means the list was trimmed but kept. The error is recorded with a non-string
            // value, so no length is stored, and the key stays in the copy with its cut list.
            if (arrayError == 17) {
                addErrorInfo(failSafeCopy, arrayError, key, false)
            } else if (arrayError != 0) {
                val u = c1.u()
                // One fixed key is kept even when its value fails. Every other failing key is
                // recorded and removed.
                if (c1.v(107, 2, if (u * 3 % u == 0) "" else LookupStrings.text(40, 7, "")) != key) {
                    addErrorInfo(failSafeCopy, arrayError, if (arrayError == 21) origin else key, param.get(key))
                    failSafeCopy.remove(key)
                    continue
                }
            }
            // Only keys that survived the checks above are counted. Each key past the cap is
            // logged with the event and the whole bundle, marks error 5 through markError, and is
            // removed.
            if (isPublicName(key)) {
                failedPropertyCount += 1
                if (failedPropertyCount > maxNumberOfProperties) {
                    val u = c1.u()
                    val builder = StringBuilder(c1.v(33, 2, if (u * 4 % u == 0) "" else FormatStrings.text(28, ""))).append(maxNumberOfProperties)
                    val u1 = c1.u()
                    val errorCodeDescription = android.support.v4.media.b_2.j(81, 5, if (u1 * 3 % u1 == 0) "" else TextCodec.text(110, ""), builder)
                    val logger = getLogger()
                    val eventText = (delegate as AppMeasurementService).appStore.formatEventName(origin)
                    val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(param)
                    logger.sensitiveWarnLogger.logWithTwoValues(eventText, errorCodeDescription, bundleText)
                    markError(5, failSafeCopy)
                    failSafeCopy.remove(key)
                }
            }
        }

        return failSafeCopy
    }

    /**
     * Regular parameter name check. It returns 3 for a missing, empty or badly formed name, 14 for
     * a reserved prefix, 3 again when the name is over 40 code points, and 0 otherwise. No
     * reserved-name list is passed, so only reservedPrefixes can cause 14.
     */
    fun validateParamName(str: String?): Int {
        val key = FormatStrings.key()
        if (!checkName(FormatStrings.text(4, if (key * 2 % key != 0) c1.v(77, 9, "") else ""), str)) {
            return 3
        }
        val key1 = FormatStrings.key()
        if (!checkNotReserved(FormatStrings.text(5, if (key1 * 2 % key1 != 0) CodecStrings.text(1, 40, "") else ""), null, null, str)) {
            return 14
        }
        val key2 = FormatStrings.key()
        if (!checkLength(40, FormatStrings.text(5, if (key2 * 4 % key2 != 0) LookupStrings.text(26, 118, "") else ""), str)) {
            return 3
        }
        return 0
    }

    /**
     * Same codes and limit as validateParamName, but it uses checkNameStrict, so a leading
     * underscore is refused. sanitizeParams and validateNestedBundle run it only when nested
     * parameter arrays are not allowed.
     */
    fun validateParamNameStrict(str: String?): Int {
        val key = LookupStrings.key()
        if (!checkNameStrict(LookupStrings.text(4, 22, if (key * 5 % key != 0) ResourceStrings.text(68, 105, "") else ""), str)) {
            return 3
        }
        val key1 = LookupStrings.key()
        if (!checkNotReserved(LookupStrings.text(1, 109, if (key1 * 5 % key1 == 0) "" else ResourceStrings.text(40, 13, "")), null, null, str)) {
            return 14
        }
        val key2 = LookupStrings.key()
        if (!checkLength(40, LookupStrings.text(4, 69, if (key2 * 3 % key2 == 0) "" else AppUtils.text(24, "")), str)) {
            return 3
        }
        return 0
    }

    /** The extra ids sent with a bundle: the platform's SDK extension versions (R, then ad services), when it has them. */
    fun getExtraIds(): ArrayList<Int>? {
        if (Build.VERSION.SDK_INT < 30) {
            return null
        }
        return arrayListOf(SdkExtensions.getExtensionVersion(30), extensionVersion())
    }

    /** The checksum (CRC-32) of the bytes. */
    fun encode(bytes: ByteArray): Long {
        val checksum = java.util.zip.CRC32()
        checksum.update(bytes)
        return checksum.value
    }

    /** The registrar of trigger URIs, when the platform's measurement API is there. */
    fun getUriHandler(): uri.UriHandler? = measurementFutures()?.let { uri.UriHandler(it) }

    /**
     * Builds the client on first use when the SDK is 30 or higher and SdkVersions reports at least
     * 5; otherwise it stores null. Null also means "not built yet", so the version check repeats
     * on every later call.
     */
    fun measurementFutures(): MeasurementFutures? {
        if (apiClient == null) {
            val context = getContext()
            val sdkInt = Build.VERSION.SDK_INT
            val versions = SdkVersions.instance
            if (sdkInt >= 30) {
                versions.version()
            }
            val version = if (sdkInt >= 30) versions.version() else 0
            val api: MeasurementApi.Impl? = if (version >= 5) MeasurementApi.Impl(context) else null
            apiClient = if (api != null) MeasurementFutures.Impl(api) else null
        }
        return apiClient
    }

    /**
     * Puts the value as the single entry of a new bundle and passes that bundle to bundle.b. A
     * RemoteException is logged as a warning and not rethrown, so the caller gets no sign that
     * delivery failed.
     */
    fun sendInt(bundle: h1_2, value: Int) {
        val bundle0 = Bundle()
        bundle0.putInt("", value)
        try {
            bundle.b(bundle0)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = FormatStrings.key()
            val message = FormatStrings.text(3, if (key * 2 % key == 0) "" else AppUtils.text(32, 13, ""))
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Same pattern as sendInt for a long value. A failed remote call is only logged.
     */
    fun sendLong(bundle: h1_2, value: Long) {
        val bundle0 = Bundle()
        bundle0.putLong("", value)
        try {
            bundle.b(bundle0)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = TextCodec.key()
            val message = TextCodec.text(2, if (key * 2 % key != 0) FormatStrings.text(8, "") else "")
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Unlike the other send helpers, this passes value itself, possibly null, without wrapping it
     * in a new bundle.
     */
    fun sendBundle(bundle: h1_2, value: Bundle?) {
        try {
            bundle.b(value)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = FormatStrings.key()
            val message = FormatStrings.text(1, if (key * 5 % key == 0) "" else FormatStrings.text(68, ""))
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Wraps the list, which may be null, under a single key. A failed remote call is only logged.
     */
    fun sendBundleList(bundle: h1_2, arrayList: ArrayList<Bundle>?) {
        val bundle0 = Bundle()
        bundle0.putParcelableArrayList("", arrayList)
        try {
            bundle.b(bundle0)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = ResourceStrings.key()
            val message = ResourceStrings.text(18, 5, if (key * 3 % key != 0) LookupStrings.text(1, 110, "") else "")
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Same wrapping and logging pattern as sendInt for a boolean value.
     */
    fun sendBoolean(bundle: h1_2, value: Boolean) {
        val bundle0 = Bundle()
        bundle0.putBoolean("", value)
        try {
            bundle.b(bundle0)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = CodecStrings.key()
            val message = CodecStrings.text(3, 54, if (key * 4 % key != 0) LookupStrings.text(60, 117, "") else "")
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Same wrapping pattern for a byte array, which may be null. A RemoteException is only logged.
     */
    fun sendBytes(bundle: h1_2, bytes: ByteArray?) {
        val bundle0 = Bundle()
        bundle0.putByteArray("", bytes)
        try {
            bundle.b(bundle0)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = ConfigStrings.key()
            val message = ConfigStrings.text(3, if (key * 4 % key == 0) "" else ResourceStrings.text(13, 115, ""))
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Caps the public keys of an already built event at maxParams, in sorted key order, and edits
     * event.params in place. Names rejected by isPublicName are not counted. Example: maxParams 3
     * with public keys a, b, c, d, e removes d and e; each removal is logged and marks error 5.
     */
    fun trimParams(event: EventRecord, maxParams: Int) {
        var count = 0
        val params = event.params
        for (key in TreeSet(params.keySet())) {
            if (isPublicName(key) && ++count > maxParams) {
                val seed = ResourceStrings.key()
                val builder = StringBuilder(ResourceStrings.text(43, 2, if (seed * 4 % seed != 0) TextCodec.text(114, "") else "")).append(maxParams)
                val seed1 = ResourceStrings.key()
                val errorCodeDescription = android.support.v4.media.b_2.j(35, 4, if (seed1 * 2 % seed1 != 0) TextCodec.text(21, "") else "", builder)
                val logger = getLogger()
                val eventText = (delegate as AppMeasurementService).appStore.formatEventName(event.name)
                val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(params)
                logger.sensitiveWarnLogger.logWithTwoValues(eventText, errorCodeDescription, bundleText)
                markError(5, params)
                params.remove(key)
            }
        }
    }

    /**
     * Same wrapping and logging pattern for a string, which may be null.
     */
    fun sendString(str: String?, bundle: h1_2) {
        val bundle0 = Bundle()
        bundle0.putString("", str)
        try {
            bundle.b(bundle0)
        } catch (e: RemoteException) {
            val log = (delegate as AppMeasurementService).logger
            AppMeasurementService.requireComponent(log)
            val key = FormatStrings.key()
            val message = FormatStrings.text(2, if (key * 2 % key == 0) "" else TextCodec.text("", 21, 105))
            log.warnLogger.logWithValue(e, message)
        }
    }

    /**
     * Checks one nested bundle in place, with the same key checks as sanitizeParams. A value that
     * is itself a container is rejected with 22, so nesting stops at one level; other values go
     * through validateParamValue as non-internal. Failing keys are recorded in value and removed.
     * Public keys not in exemptParamNames are then counted against a child limit.
     */
    fun validateNestedBundle(origin: String?, name: String?, value: Bundle?, currentScopeEntryNames: List<String>?, allowNestedParameterArrays: Boolean) {
        if (value == null) {
            return
        }
        val conf = getConfig()
        zc_2.a()
        val features = getOptions()
        val flag = AppConfig.nestedBundleLimitEnabled
        // Child limit: 35 when the nested-bundle flag is on and supportsVersion(231100000) holds,
        // else 0. With the flag off but the service new enough, the limit is 0, so every counted
        // child goes over it and is removed with code 23.
        val maxNumberOfChildrenPerParam = if (features.resolveBoolean(null, flag) && getMeasurementUtils().supportsVersion(231100000)) 35 else 0
        var itemsWarned = 0
        for (key in TreeSet(value.keySet())) {
            var error = 0
            if (currentScopeEntryNames == null || !currentScopeEntryNames.contains(key)) {
                if (allowNestedParameterArrays.not()) {
                    error = validateParamNameStrict(key)
                }
                if (error == 0) {
                    error = validateParamName(key)
                }
            }
            if (error != 0) {
                addErrorInfo(value, error, key, if (error == 3) key else null)
                value.remove(key)
                continue
            }
            val arrayError: Int
            if (isBundleContainer(value.get(key))) {
                val logger = getLogger()
                val seed = ResourceStrings.key()
                val message = ResourceStrings.text(113, 3, if (seed * 2 % seed != 0) CodecStrings.text(95, 63, "") else "")
                logger.sanitizedWarnLogger.logWithThreeValues(message, origin, name, key)
                arrayError = 22
            } else {
                // isInternal is false here. Containers never reach this call, because the branch
                // above catches them first.
                arrayError = validateParamValue(origin, key, value.get(key), value, currentScopeEntryNames, allowNestedParameterArrays, false)
            }
            if (arrayError != 0) {
                val seed = ResourceStrings.key()
                // As in sanitizeParams, one fixed key is kept despite an error.
                if (ResourceStrings.text(84, 4, if (seed * 2 % seed == 0) "" else FormatStrings.text(111, "")) != key) {
                    addErrorInfo(value, arrayError, key, value.get(key))
                    value.remove(key)
                    continue
                }
            }
            if (isPublicName(key) && !isOneOf(key, GuardLists.exemptParamNames)) {
                itemsWarned += 1
                val supported = supportsVersion(231100000)
                var subcode = 23
                // Without service support every counted child is dropped.
                if (!supported) {
                    val logger = getLogger()
                    val seed = ResourceStrings.key()
                    val message = ResourceStrings.text(10, 3, if (seed * 3 % seed == 0) "" else CodecStrings.text(61, 18, ""))
                    val eventText = (delegate as AppMeasurementService).appStore.formatEventName(origin)
                    val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(value)
                    logger.sensitiveWarnLogger.logWithTwoValues(eventText, message, bundleText)
                    markError(23, value)
                    value.remove(key)
                } else if (itemsWarned > maxNumberOfChildrenPerParam) {
                    zc_2.a()
                    // The flag is read again here. Code 28 is used when the flag is on; otherwise
                    // the code stays 23.
                    if (getOptions().resolveBoolean(null, AppConfig.nestedBundleLimitEnabled)) {
                        val logger = getLogger()
                        val seed = ResourceStrings.key()
                        val builder = StringBuilder(ResourceStrings.text(104, 5, if (seed * 5 % seed == 0) "" else LookupStrings.text(54, 93, ""))).append(maxNumberOfChildrenPerParam)
                        val seed1 = ResourceStrings.key()
                        val message = android.support.v4.media.b_2.j(47, 1, if (seed1 * 4 % seed1 != 0) CodecStrings.text(116, 15, "") else "", builder)
                        val eventText = (delegate as AppMeasurementService).appStore.formatEventName(origin)
                        val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(value)
                        logger.sensitiveWarnLogger.logWithTwoValues(eventText, message, bundleText)
                        subcode = 28
                    } else {
                        val logger = getLogger()
                        val seed = ResourceStrings.key()
                        val message = ResourceStrings.text(126, 5, if (seed * 5 % seed == 0) "" else ResourceStrings.text(55, 106, ""))
                        val eventText = (delegate as AppMeasurementService).appStore.formatEventName(origin)
                        val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(value)
                        logger.sensitiveWarnLogger.logWithTwoValues(eventText, message, bundleText)
                    }
                    markError(subcode, value)
                    value.remove(key)
                }
            }
        }
    }

    /**
     * Caps the public, non-exempt keys of every Bundle in src at maxItems, in sorted order and in
     * place. Each element must be a Bundle, since the cast throws otherwise, and a null src fails
     * checkNotNull. Removed keys are logged with the parameter name and mark error 28 when
     * canWarnForParameter is set, else 23.
     */
    fun trimBundleArrays(src: Array<out Parcelable>?, maxItems: Int, canWarnForParameter: Boolean) {
        Preconditions.checkNotNull(src)
        for (parcelable in src!!) {
            val bundle = parcelable as Bundle
            var count = 0
            for (key in TreeSet(bundle.keySet())) {
                if (isPublicName(key) && !isOneOf(key, GuardLists.exemptParamNames) && ++count > maxItems) {
                    val logger = getLogger()
                    val subcode: Int
                    if (canWarnForParameter) {
                        val seed = AppUtils.seed()
                        val builder = StringBuilder(AppUtils.text(2, 76, if (seed * 2 % seed == 0) "" else AppUtils.text(97, ""))).append(maxItems)
                        val seed1 = AppUtils.seed()
                        val message = android.support.v4.media.b_2.j(3, 82, if (seed1 * 2 % seed1 != 0) FormatStrings.text(15, "") else "", builder)
                        val paramText = (delegate as AppMeasurementService).appStore.formatParamName(key)
                        val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(bundle)
                        logger.sensitiveWarnLogger.logWithTwoValues(paramText, message, bundleText)
                        subcode = 28
                    } else {
                        val seed = AppUtils.seed()
                        val message = AppUtils.text(3, 11, if (seed * 3 % seed != 0) ConfigStrings.text(114, "") else "")
                        val paramText = (delegate as AppMeasurementService).appStore.formatParamName(key)
                        val bundleText = (delegate as AppMeasurementService).appStore.bundleToString(bundle)
                        logger.sensitiveWarnLogger.logWithTwoValues(paramText, message, bundleText)
                        subcode = 23
                    }
                    markError(subcode, bundle)
                    bundle.remove(key)
                }
            }
        }
    }

    /**
     * A non-empty id is accepted only if it matches the id pattern, and then fallbackId is not
     * looked at. With an empty id, fallbackId must be present and match the pattern. Warnings for
     * a bad id or a missing fallbackId are logged only when the delegate has no appId, while a bad
     * fallbackId is always logged.
     */
    fun validateIds(id: String?, fallbackId: String?): Boolean {
        if (!TextUtils.isEmpty(id)) {
            if (!matchesIdPattern(id)) {
                if (TextUtils.isEmpty((delegate as AppMeasurementService).appId)) {
                    val logger = getLogger()
                    val key = FormatStrings.key()
                    val message = FormatStrings.text(4, if (key * 5 % key != 0) FormatStrings.text(95, "") else "")
                    val wrapped = AppLogger.toSensitiveString(id)
                    logger.sensitiveWarnLogger.logWithValue(wrapped, message)
                }
                return false
            }
        } else {
            if (TextUtils.isEmpty(fallbackId)) {
                if (TextUtils.isEmpty((delegate as AppMeasurementService).appId)) {
                    val logger = getLogger()
                    val key = FormatStrings.key()
                    val message = FormatStrings.text(4, if (key * 4 % key == 0) "" else AppUtils.text(27, 52, ""))
                    logger.sensitiveWarnLogger.logMessage(message)
                }
                return false
            }
            if (!matchesIdPattern(fallbackId)) {
                val logger = getLogger()
                val key = FormatStrings.key()
                val message = FormatStrings.text(3, if (key * 2 % key == 0) "" else c1.v(81, 99, ""))
                val wrapped = AppLogger.toSensitiveString(fallbackId)
                logger.sensitiveWarnLogger.logWithValue(wrapped, message)
                return false
            }
        }
        return true
    }

    /**
     * Compares i divided by 1000 with gmsVersion, which is also divided by 1000. Example:
     * supportsVersion(231100000) needs a gmsVersion of at least 231100. It also returns true
     * whenever the audit service's cached flag is explicitly false; a null flag leaves only the
     * version test.
     */
    fun supportsVersion(i: Int): Boolean {
        val serviceAvailable = (delegate as AppMeasurementService).getAuditService().cachedEnabled

        return (gmsVersion() >= i / 1000) || (serviceAvailable != null && !serviceAvailable)
    }

    /**
     * User property name check. It returns 6 for a missing, empty or badly formed name or one over
     * 24 code points, and 15 for a reserved prefix or a name in primaryStrings, which has no
     * exemption list. Otherwise it returns 0.
     */
    fun validatePropertyName(origin: String?): Int {
        val key = CodecStrings.key()
        if (!checkName(CodecStrings.text(2, 110, if (key * 4 % key == 0) "" else ConfigStrings.text(19, "")), origin)) {
            return 6
        }
        val key1 = CodecStrings.key()
        if (!checkNotReserved(CodecStrings.text(2, 18, if (key1 * 3 % key1 != 0) ResourceStrings.text(63, 64, "") else ""), StringTable3.primaryStrings, null, origin)) {
            return 15
        }
        val key2 = CodecStrings.key()
        if (!checkLength(24, CodecStrings.text(5, 23, if (key2 * 4 % key2 != 0) c1.v(90, 61, "") else ""), origin)) {
            return 6
        }
        return 0
    }

    /**
     * Converts a parameter value with coerceValue and always allows bundle arrays. One fixed name
     * gets a limit of at least 256 code points and the ellipsis path. Other names use the per-app
     * maxEvents option, raised to 256 when isPrefixedName accepts them, and a string over that
     * limit becomes null.
     */
    fun normalizeParam(value: Any?, name: String?): Any? {
        val key = FormatStrings.key()
        if (FormatStrings.text(2, if (key * 4 % key != 0) AppUtils.text(89, 15, "") else "") == name) {
            return coerceValue(Math.max(getOptions().getMaxEvents((delegate as AppMeasurementService).getMetadataStore().getAppId()), 256), value, true, true)
        }
        return coerceValue(if (isPrefixedName(name)) Math.max(getOptions().getMaxEvents((delegate as AppMeasurementService).getMetadataStore().getAppId()), 256) else getOptions().getMaxEvents((delegate as AppMeasurementService).getMetadataStore().getAppId()), value, false, true)
    }

    /**
     * Converts a user property value using the per-name limit from maxLengthFor, and never allows
     * bundle arrays. Only one origin name gets the ellipsis path; for any other, an over-long
     * string becomes null.
     */
    fun normalizeUserProperty(value: Any?, origin: String?): Any? {
        val u = c1.u()
        val max = c1.v(64, 5, if (u * 4 % u == 0) "" else LookupStrings.text(68, 116, "")) == origin
        val maxValueLength = maxLengthFor(origin)
        return if (max) coerceValue(maxValueLength, value, true, false) else coerceValue(maxValueLength, value, false, false)
    }

    /**
     * Returns 0 when the value passes checkValueLength with maxLengthFor(name), else 7. The first
     * branch only picks the label used in the log. Any value that is neither text nor a number,
     * such as a Bundle, fails and gives 7.
     */
    fun validatePropertyValue(value: Any?, name: String?): Int {
        val u = c1.u()
        val message: String
        if (c1.v(22, 6, if (u * 4 % u != 0) TextCodec.text(77, "") else "") == name) {
            val u1 = c1.u()
            message = c1.v(69, 5, if (u1 * 3 % u1 == 0) "" else ConfigStrings.text(52, ""))
        } else {
            val u1 = c1.u()
            message = c1.v(4, 4, if (u1 * 3 % u1 == 0) "" else AppUtils.text(101, 126, ""))
        }
        if (checkValueLength(message, name, maxLengthFor(name), value)) {
            return 0
        }
        return 7
    }

    /**
     * Event name check. It returns 2 for a missing, empty or badly formed name or one over 40 code
     * points, and 13 for a reserved prefix or a name in reservedNames that allowedReservedNames
     * does not exempt. Otherwise it returns 0. createEvent turns any non-zero result into an
     * exception.
     */
    fun validateEventName(eventName: String?): Int {
        val key = FormatStrings.key()
        if (!checkName(FormatStrings.text(2, if (key * 3 % key != 0) LookupStrings.text(20, 59, "") else ""), eventName)) {
            return 2
        }
        val key1 = FormatStrings.key()
        if (!checkNotReserved(FormatStrings.text(5, if (key1 * 4 % key1 == 0) "" else CodecStrings.text(77, 101, "")), EventNameLists.reservedNames, EventNameLists.allowedReservedNames, eventName)) {
            return 13
        }
        val key2 = FormatStrings.key()
        if (!checkLength(40, FormatStrings.text(5, if (key2 * 2 % key2 != 0) ResourceStrings.text(40, 34, "") else ""), eventName)) {
            return 2
        }
        return 0
    }

    /**
     * Strict name form: the first code point must be a letter, and every later one a letter, digit
     * or underscore (95). The loop steps by code point, so a letter outside the basic plane counts
     * once. Null and empty names are logged with only the type label; badly formed names are
     * logged with the name too.
     */
    fun checkNameStrict(type: String?, name: String?): Boolean {
        if (name == null) {
            val logger = getLogger()
            val key = LookupStrings.key()
            val message = LookupStrings.text(5, 91, if (key * 4 % key != 0) ResourceStrings.text(41, 32, "") else "")
            logger.sensitiveWarnLogger.logWithValue(type, message)
            return false
        }
        if (name.length == 0) {
            val logger = getLogger()
            val key = LookupStrings.key()
            val message = LookupStrings.text(4, 126, if (key * 3 % key != 0) ConfigStrings.text(70, "") else "")
            logger.sensitiveWarnLogger.logWithValue(type, message)
            return false
        }
        val codePoint = name.codePointAt(0)
        if (!Character.isLetter(codePoint)) {
            val logger = getLogger()
            val key = LookupStrings.key()
            val message = LookupStrings.text(5, 119, if (key * 2 % key == 0) "" else c1.v(25, 31, ""))
            logger.sensitiveWarnLogger.logWithTwoValues(type, message, name)
            return false
        }
        val length = name.length
        var index = Character.charCount(codePoint)
        while (index < length) {
            val next = name.codePointAt(index)
            if (next != 95 && !Character.isLetterOrDigit(next)) {
                val logger = getLogger()
                val key = LookupStrings.key()
                val message = LookupStrings.text(4, 64, if (key * 2 % key == 0) "" else TextCodec.text(120, ""))
                logger.sensitiveWarnLogger.logWithTwoValues(type, message, name)
                return false
            }
            index += Character.charCount(next)
        }
        return true
    }

    /**
     * True when checkCallingOrSelfPermission returns 0, the platform's granted value. A denial is
     * only logged at debug level.
     */
    fun hasPermission(permission: String): Boolean {
        checkStarted()
        val granted = Wrappers.packageManager(getContext())
        return if (granted.checkCallingOrSelfPermission(permission) == 0) {
            true
        } else {
            val logger = getLogger()
            val key = FormatStrings.key()
            val message = FormatStrings.text(2, if (key * 4 % key != 0) AppUtils.text(125, 120, "") else "")
            logger.debugLogger.logWithValue(permission, message)
            false
        }
    }

    /**
     * Reads the installed services APK version once and caches it divided by 1000. For example, an
     * APK version of 231100123 is stored as 231100.
     */
    fun gmsVersion(): Int {
        if (gmsVersionCache == null) {
            gmsVersionCache = GoogleApiAvailabilityLight.getInstance().getApkVersion(getContext()) / 1000
        }
        return gmsVersionCache!!
    }

    /**
     * Copies chosen query parameters of a URI into a new bundle under other keys. Opaque URIs are
     * not hierarchical, so the first nine values stay null and null is returned. A query read that
     * throws UnsupportedOperationException also gives null. The optional and trailing parameters
     * are read, and counted, only when their flags are set.
     */
    fun extractUriParams(uri: Uri?, readTrailingParam: Boolean, readOptionalParam: Boolean): Bundle? {
        if (uri == null) {
            return null
        }
        var firstValue: String? = null
        var secondValue: String? = null
        var thirdValue: String? = null
        var fourthValue: String? = null
        var fifthValue: String? = null
        var sixthValue: String? = null
        var seventhValue: String? = null
        var eighthValue: String? = null
        var ninthValue: String? = null
        try {
            if (uri.isHierarchical) {
                val key = c1.u()
                firstValue = uri.getQueryParameter(c1.v(21, 5, if (key * 5 % key == 0) "" else c1.v(100, 10, "")))
                val key1 = c1.u()
                secondValue = uri.getQueryParameter(c1.v(103, 1, if (key1 * 5 % key1 != 0) CodecStrings.text(73, 78, "") else ""))
                val key2 = c1.u()
                thirdValue = uri.getQueryParameter(c1.v(60, 4, if (key2 * 5 % key2 != 0) FormatStrings.text(126, "") else ""))
                val key3 = c1.u()
                fourthValue = uri.getQueryParameter(c1.v(72, 2, if (key3 * 3 % key3 != 0) AppUtils.text(7, "") else ""))
                if (readOptionalParam) {
                    val key4 = c1.u()
                    fifthValue = uri.getQueryParameter(c1.v(116, 1, if (key4 * 2 % key4 != 0) AppUtils.text(18, 51, "") else ""))
                }
                val key5 = c1.u()
                sixthValue = uri.getQueryParameter(c1.v(124, 4, if (key5 * 4 % key5 == 0) "" else TextCodec.text("", 45, 20)))
                val key6 = c1.u()
                seventhValue = uri.getQueryParameter(c1.v(62, 6, if (key6 * 4 % key6 != 0) FormatStrings.text(68, "") else ""))
                val key7 = c1.u()
                eighthValue = uri.getQueryParameter(c1.v(49, 5, if (key7 * 3 % key7 != 0) TextCodec.text("", 97, 109) else ""))
                if (readTrailingParam) {
                    val key8 = c1.u()
                    ninthValue = uri.getQueryParameter(c1.v(62, 2, if (key8 * 2 % key8 != 0) LookupStrings.text(52, 18, "") else ""))
                }
            }
        } catch (e: UnsupportedOperationException) {
            val logger = getLogger()
            val key = c1.u()
            val message = c1.v(7, 3, if (key * 4 % key != 0) ResourceStrings.text(122, 83, "") else "")
            logger.warnLogger.logWithValue(e, message)
            return null
        }
        // A bundle is built only if one of the first nine values is non-empty. The later
        // parameters are read only after this point, so on their own they never produce a bundle.
        if (TextUtils.isEmpty(firstValue) && TextUtils.isEmpty(secondValue)
            && TextUtils.isEmpty(thirdValue) && TextUtils.isEmpty(fourthValue)
            && (!readOptionalParam || TextUtils.isEmpty(fifthValue)) && TextUtils.isEmpty(sixthValue)
            && TextUtils.isEmpty(seventhValue) && TextUtils.isEmpty(eighthValue)
            && (!readTrailingParam || TextUtils.isEmpty(ninthValue))
        ) {
            return null
        }
        val bundle = Bundle()
        if (!TextUtils.isEmpty(firstValue)) {
            val key = c1.u()
            bundle.putString(c1.v(76, 2, if (key * 5 % key == 0) "" else TextCodec.text(63, "")), firstValue)
        }
        if (!TextUtils.isEmpty(secondValue)) {
            val key = c1.u()
            bundle.putString(c1.v(15, 2, if (key * 2 % key != 0) FormatStrings.text(85, "") else ""), secondValue)
        }
        if (!TextUtils.isEmpty(thirdValue)) {
            val key = c1.u()
            bundle.putString(c1.v(62, 3, if (key * 2 % key == 0) "" else ConfigStrings.text(121, "")), thirdValue)
        }
        if (!TextUtils.isEmpty(fourthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(93, 2, if (key * 2 % key == 0) "" else ConfigStrings.text(117, "")), fourthValue)
        }
        if (readOptionalParam && !TextUtils.isEmpty(fifthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(31, 3, if (key * 2 % key == 0) "" else LookupStrings.text(87, 73, "")), fifthValue)
        }
        // These reads are outside the try block. They are reached only for hierarchical URIs,
        // because any other URI has already returned null above.
        val tenthKey = c1.u()
        val tenthValue = uri.getQueryParameter(c1.v(68, 5, if (tenthKey * 4 % tenthKey != 0) AppUtils.text(44, 86, "") else ""))
        if (!TextUtils.isEmpty(tenthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(2, 2, if (key * 4 % key == 0) "" else AppUtils.text(65, 77, "")), tenthValue)
        }
        val eleventhKey = c1.u()
        val eleventhValue = uri.getQueryParameter(c1.v(24, 3, if (eleventhKey * 4 % eleventhKey != 0) FormatStrings.text(112, "") else ""))
        if (!TextUtils.isEmpty(eleventhValue)) {
            val key = c1.u()
            bundle.putString(c1.v(7, 5, if (key * 2 % key != 0) LookupStrings.text(65, 69, "") else ""), eleventhValue)
        }
        val twelfthKey = c1.u()
        val twelfthValue = uri.getQueryParameter(c1.v(15, 5, if (twelfthKey * 2 % twelfthKey == 0) "" else AppUtils.text(4, "")))
        if (!TextUtils.isEmpty(twelfthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(113, 1, if (key * 2 % key == 0) "" else c1.v(40, 13, "")), twelfthValue)
        }
        val thirteenthKey = c1.u()
        val thirteenthValue = uri.getQueryParameter(c1.v(97, 4, if (thirteenthKey * 2 % thirteenthKey == 0) "" else c1.v(104, 72, "")))
        if (!TextUtils.isEmpty(thirteenthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(111, 2, if (key * 2 % key == 0) "" else c1.v(1, 123, "")), thirteenthValue)
        }
        val fourteenthKey = c1.u()
        val fourteenthValue = uri.getQueryParameter(c1.v(2, 6, if (fourteenthKey * 3 % fourteenthKey == 0) "" else TextCodec.text("", 114, 55)))
        if (!TextUtils.isEmpty(fourteenthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(20, 1, if (key * 2 % key != 0) CodecStrings.text(57, 38, "") else ""), fourteenthValue)
        }
        if (!TextUtils.isEmpty(sixthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(108, 2, if (key * 4 % key == 0) "" else ConfigStrings.text(11, "")), sixthValue)
        }
        if (!TextUtils.isEmpty(seventhValue)) {
            val key = c1.u()
            bundle.putString(c1.v(15, 6, if (key * 2 % key != 0) ResourceStrings.text(82, 125, "") else ""), seventhValue)
        }
        val fifteenthKey = c1.u()
        val fifteenthValue = uri.getQueryParameter(c1.v(41, 4, if (fifteenthKey * 5 % fifteenthKey == 0) "" else ResourceStrings.text(3, 61, "")))
        if (!TextUtils.isEmpty(fifteenthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(67, 3, if (key * 4 % key == 0) "" else LookupStrings.text(55, 77, "")), fifteenthValue)
        }
        val sixteenthKey = c1.u()
        val sixteenthValue = uri.getQueryParameter(c1.v(123, 4, if (sixteenthKey * 4 % sixteenthKey == 0) "" else TextCodec.text("", 54, 50)))
        if (!TextUtils.isEmpty(sixteenthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(51, 1, if (key * 2 % key != 0) LookupStrings.text(75, 35, "") else ""), sixteenthValue)
        }
        val seventeenthKey = c1.u()
        val seventeenthValue = uri.getQueryParameter(c1.v(102, 3, if (seventeenthKey * 4 % seventeenthKey == 0) "" else c1.v(70, 19, "")))
        if (!TextUtils.isEmpty(seventeenthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(12, 5, if (key * 2 % key == 0) "" else TextCodec.text(112, "")), seventeenthValue)
        }
        if (!TextUtils.isEmpty(eighthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(26, 2, if (key * 5 % key == 0) "" else TextCodec.text("", 77, 124)), eighthValue)
        }
        if (readTrailingParam && !TextUtils.isEmpty(ninthValue)) {
            val key = c1.u()
            bundle.putString(c1.v(47, 3, if (key * 2 % key == 0) "" else ResourceStrings.text(77, 62, "")), ninthValue)
        }
        return bundle
    }

    /**
     * Returns 1 when nothing blocks the API, 0 when the app is not allowlisted,
     * and otherwise a set of bits, one for each blocking reason.
     */
    fun availabilityFlags(): Long {
        checkStarted()

        val origin = (delegate as AppMeasurementService).getMetadataStore().getAppId()
        val result = isAllowlisted(origin)
        if (!result) {
            return 0L
        }
        // The platform reasons exclude each other: 4 for an SDK below 30, 8 for an R extension
        // below 4, and 16 for an extension version below AppConfig.minExtensionVersion. The
        // permission bit 2 can be added to any of them. Example: SDK 29 with the permission
        // missing gives 4 or 2, that is 6.
        var flags: Long
        if (Build.VERSION.SDK_INT < 30) {
            flags = 4L
        } else if (SdkExtensions.getExtensionVersion(30) < 4) {
            flags = 8L
        } else if (extensionVersion() < AppConfig.minExtensionVersion.resolve(null).toInt()) {
            flags = 16L
        } else {
            flags = 0L
        }
        val key = ConfigStrings.key()
        val d = hasPermission(ConfigStrings.text(2, if (key * 4 % key == 0) "" else ConfigStrings.text(120, "")))
        if (!d) {
            flags = flags or 2L
        }
        // The API status, which isApiEnabled may wait up to 10 seconds for, is asked for only when
        // nothing else blocks, and a negative answer sets 0x40.
        if (flags == 0L && !isApiEnabled()) {
            flags = flags or 0x40L
        }
        // A clear result is reported as 1, so that 0 stays reserved for an app that is not
        // allowlisted.
        if (flags == 0L) {
            return 1L
        }

        return flags
    }

    /**
     * True when at least one activity resolves an intent built from a fixed action and the parsed
     * URI. A null or empty string returns false without any lookup.
     */
    fun canOpenUri(sgtmServer: String?): Boolean {
        if (TextUtils.isEmpty(sgtmServer)) {
            return false
        }
        val packageManager = getContext().packageManager
        val key = TextCodec.key()
        val intent = Intent(TextCodec.text(1, if (key * 4 % key == 0) "" else ConfigStrings.text(69, "")), Uri.parse(sgtmServer))
        val resolveInfo = packageManager.queryIntentActivities(intent, 0)
        return resolveInfo != null && !resolveInfo.isEmpty()
    }

    /**
     * Builds an event parcel from a name and parameters. An empty name gives null, but a name that
     * fails validateEventName is logged and throws IllegalArgumentException. The parameters are
     * copied first, so the caller's bundle is untouched, and the origin is added under a fixed
     * key. The copy then goes through sanitizeParams, with the event name as origin, nested arrays
     * allowed and one key exempt from name checks, and optionally through normalizeBundle.
     */
    fun createEvent(name: String?, params: Bundle?, origin: String?, timestamp: Long, normalize: Boolean): EventParcel? {
        if (TextUtils.isEmpty(name)) {
            return null
        }
        if (validateEventName(name) != 0) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(3, if (key * 5 % key != 0) TextCodec.text("", 80, 26) else "")
            val nameText = (delegate as AppMeasurementService).appStore.sanitizeReservedName(name)
            logger.errorLogger.logWithValue(nameText, message)
            throw IllegalArgumentException()
        }
        val copy = if (params != null) Bundle(params) else Bundle()
        val key = AppUtils.key()
        copy.putString(AppUtils.text(5, if (key * 2 % key == 0) "" else c1.v(16, 79, "")), origin)
        val key1 = AppUtils.key()
        var sanitized = sanitizeParams(name, copy, CollectionUtils.listOf(AppUtils.text(4, if (key1 * 3 % key1 != 0) TextCodec.text(70, "") else "")), true)
        if (normalize) {
            sanitized = normalizeBundle(sanitized)
        }
        // sanitizeParams returns null only for a null bundle, and the copy passed to it is never
        // null, so this check always passes.
        Preconditions.checkNotNull(sanitized)
        return EventParcel(name, EventParams(sanitized), origin, timestamp)
    }

    /**
     * Converts a value to the types the bundles keep. Int, Byte and Short become Long, Boolean
     * becomes 1 or 0, Float becomes Double, and Long and Double pass unchanged. Strings, chars and
     * other CharSequences go through truncate, so one over maxLength code points becomes null
     * unless withEllipsis is set. When allowBundleArrays is set, parcelable arrays become arrays
     * of normalized Bundles, without non-Bundles and empty results. Anything else returns null.
     */
    fun coerceValue(maxLength: Int, value: Any?, withEllipsis: Boolean, allowBundleArrays: Boolean): Any? {
        if (value == null) {
            return null
        }
        if (value !is Long && value !is Double) {
            if (value is Int) {
                return value.toLong()
            }
            if (value is Byte) {
                return value.toLong()
            }
            if (value is Short) {
                return value.toLong()
            }
            if (value is Boolean) {
                return if (value) 1L else 0L
            }
            if (value is Float) {
                return value.toDouble()
            }
            if (value !is String && value !is Char && value !is CharSequence) {
                if (allowBundleArrays && ((value is Array<*> && value.isArrayOf<Bundle>()) || (value is Array<*> && value.isArrayOf<Parcelable>()))) {
                    val list = ArrayList<Bundle>()
                    for (parcelable in value as Array<*>) {
                        if (parcelable is Bundle) {
                            val bundle = normalizeBundle(parcelable)
                            if (bundle != null && !bundle.isEmpty) {
                                list.add(bundle)
                            }
                        }
                    }
                    return list.toTypedArray()
                }
                return null
            }
            return truncate(maxLength, value.toString(), withEllipsis)
        }
        return value
    }

    /**
     * Fills a fixed format with four arguments: a version string built from 81010 and gmsVersion,
     * the token, the app id and the numeric id. The default app id gets one more fixed suffix, and
     * a non-empty query is appended. An empty token or appId makes checkNotEmpty throw
     * IllegalArgumentException, which, like a malformed URL, is logged and gives null.
     */
    fun buildUrl(id: Long, appId: String?, token: String?, query: String): URL? {
        try {
            Preconditions.checkNotEmpty(token)
            Preconditions.checkNotEmpty(appId)
            val key = FormatStrings.key()
            val format = FormatStrings.text(5, if (key * 2 % key == 0) "" else FormatStrings.text(49, ""))
            val args = arrayOfNulls<Any>(4)
            val key1 = FormatStrings.key()
            args[0] = String.format(FormatStrings.text(3, if (key1 * 4 % key1 != 0) FormatStrings.text(29, "") else ""), 81010L, gmsVersion())
            args[1] = token
            args[2] = appId
            args[3] = id
            var url = String.format(format, *args)
            if (appId == getOptions().getDefaultString()) {
                val key2 = FormatStrings.key()
                url += FormatStrings.text(3, if (key2 * 2 % key2 == 0) "" else AppUtils.text(125, 31, ""))
            }
            if (!query.isEmpty()) {
                if (query[0] != '&') {
                    url += ""
                }
                url += query
            }
            return URL(url)
        } catch (e: MalformedURLException) {
            val logger = getLogger()
            val key = FormatStrings.key()
            val message = FormatStrings.text(3, if (key * 2 % key == 0) "" else ConfigStrings.text(113, ""))
            logger.errorLogger.logWithValue(e.message, message)
            return null
        } catch (e: IllegalArgumentException) {
            val logger = getLogger()
            val key = FormatStrings.key()
            val message = FormatStrings.text(3, if (key * 2 % key == 0) "" else ConfigStrings.text(113, ""))
            logger.errorLogger.logWithValue(e.message, message)
            return null
        }
    }

    /**
     * Unseeded counter (0): returns a new Random seeded with nanoTime xor the clock's millis, plus
     * the incremented idOffset, and leaves the counter alone. Seeded counter: returns its value
     * and increments it, first moving -1 to 1 so the counter never reaches 0, which would switch
     * later calls to the unseeded path. Example: a counter at -1 becomes 1, this call returns 1
     * and the next returns 2.
     */
    fun nextId(): Long {
        if (idCounter.get() == 0L) {
            synchronized(idCounter) {
                return Random(System.nanoTime() xor getClock().currentTimeMillis()).nextLong() + ++idOffset
            }
        }
        synchronized(idCounter) {
            idCounter.compareAndSet(-1L, 1L)
            return idCounter.getAndIncrement()
        }
    }

    /**
     * Reads a long from the bundle (0 when absent), logs it as a warning if it is non-zero, and
     * stores j plus that value under a fixed key. Example: a stored 500 and a j of 200 write 700.
     */
    fun addDuration(bundle: Bundle, j: Long) {
        val seed = AppUtils.seed()
        val j2 = bundle.getLong(AppUtils.text(5, 33, if (seed * 4 % seed == 0) "" else AppUtils.text(47, "")))
        if (j2 != 0L) {
            val logger = getLogger()
            val seed1 = AppUtils.seed()
            val message = AppUtils.text(5, 39, if (seed1 * 5 % seed1 == 0) "" else TextCodec.text(96, ""))
            logger.warnLogger.logWithValue(j2, message)
        }
        val seed2 = AppUtils.seed()
        bundle.putLong(AppUtils.text(4, 88, if (seed2 * 3 % seed2 == 0) "" else CodecStrings.text(43, 115, "")), j + j2)
    }

    /**
     * Fills b with the entries of bundle whose keys b lacks, so values already in b are kept.
     * Values go through putValue, so only Long, String, Double and Bundle arrays are copied; other
     * types are logged and skipped. A null bundle does nothing.
     */
    fun mergeMissing(b: Bundle, bundle: Bundle?) {
        if (bundle == null) return
        for (str in bundle.keySet()) {
            if (!b.containsKey(str)) {
                getMeasurementUtils().putValue(bundle.get(str), str, b)
            }
        }
    }

    /**
     * Formats 128 random bits.
     */
    fun randomHexId(): String {
        // Sixteen bytes from the shared SecureRandom are read as a non-negative BigInteger (signum
        // 1) and formatted with the US locale, so the digits do not depend on the device locale.
        val bArr = ByteArray(16)
        secureRandom().nextBytes(bArr)
        val locale = Locale.US
        val u = c1.u()
        return String.format(locale, c1.v(87, 2, if (u * 5 % u == 0) "" else LookupStrings.text(3, 43, "")), BigInteger(1, bArr))
    }

    fun secureRandom(): SecureRandom {
        checkStarted()
        if (random == null) {
            random = SecureRandom()
        }
        return random!!
    }

    /**
     * True only when availabilityFlags reports 1: the app is allowlisted and no blocking bit is
     * set.
     */
    fun isFullyAvailable(): Boolean {
        checkStarted()
        return availabilityFlags() == 1L
    }

    /**
     * Tries to load the class and returns success.
     */
    fun isClassPresent(): Boolean {
        // Uses the context's class loader. Only ClassNotFoundException is caught, so any other
        // error from loading is thrown to the caller.
        return try {
            val classLoader = getContext().classLoader
            val key = ConfigStrings.key()
            classLoader.loadClass(ConfigStrings.text(4, if (key * 5 % key == 0) "" else c1.v(68, 82, "")))
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Asks for the platform API status once and caches the answer. It is true only for status 1,
     * and false for any other status or when the wait fails, is cancelled, is interrupted or
     * passes 10 seconds. With no client it returns false without caching, so a later call asks
     * again. The current thread blocks while it waits.
     */
    @TargetApi(30)
    fun isApiEnabled(): Boolean {
        if (apiEnabled == null) {
            val futures = measurementFutures() ?: return false
            val future = futures.statusAsync()
            var status: Int? = null
            var failure: Exception? = null
            try {
                status = future.get(10000L, TimeUnit.MILLISECONDS) as Int?
            } catch (e: CancellationException) {
                failure = e
            } catch (e: ExecutionException) {
                failure = e
            } catch (e: InterruptedException) {
                failure = e
            } catch (e: TimeoutException) {
                failure = e
            }
            if (failure == null) {
                apiEnabled = status != null && status == 1
            } else {
                val logger = getLogger()
                val u = c1.u()
                val message = c1.v(50, 4, if (u * 4 % u == 0) "" else AppUtils.text(90, 62, ""))
                logger.warnLogger.logWithValue(failure, message)
                apiEnabled = false
            }

            val logger = getLogger()
            val u = c1.u()
            val message = c1.v(92, 5, if (u * 5 % u == 0) "" else TextCodec.text(104, ""))
            logger.debugLogger.logWithValue(status, message)
        }

        return apiEnabled!!
    }

    /**
     * Stores a value by its runtime type: Long, String, Double and Bundle arrays are written.
     * Anything else, null included, is logged with its simple class name when there is a key, and
     * nothing is written.
     */
    fun putValue(obj: Any?, str: String?, bundle: Bundle?) {
        if (bundle == null) return

        when (obj) {
            is Long -> bundle.putLong(str, obj)
            is String -> bundle.putString(str, obj.toString())
            is Double -> bundle.putDouble(str, obj)
            else -> {
                if (obj is Array<*> && obj.isArrayOf<Bundle>()) {
                    bundle.putParcelableArray(str, obj as Array<Bundle>)
                } else if (str != null) {
                    val typeName = if (obj != null) obj.javaClass.simpleName else null
                    val logger = getLogger()
                    val u = c1.u()
                    val message = c1.v(83, 1, if (u * 4 % u == 0) "" else ResourceStrings.text(26, 111, ""))
                    val keyText = (delegate as AppMeasurementService).appStore.formatParamName(str)
                    logger.sanitizedWarnLogger.logWithTwoValues(keyText, message, typeName)
                }
            }
        }
    }

    /**
     * Counts code points, not chars, so a name of 40 emoji passes a limit of 40 even though its
     * length is 80. A null name fails with its own warning.
     */
    fun checkLength(maxLength: Int, type: String?, name: String?): Boolean {
        if (name == null) {
            val logger = getLogger()
            val u = c1.u()
            val message = c1.v(115, 5, if (u * 3 % u != 0) AppUtils.text(81, 29, "") else "")
            logger.sensitiveWarnLogger.logWithValue(type, message)
            return false
        }
        if (name.codePointCount(0, name.length) > maxLength) {
            val logger = getLogger()
            val u = c1.u()
            val message = c1.v(48, 5, if (u * 4 % u != 0) TextCodec.text(40, "") else "")
            logger.sensitiveWarnLogger.logWithThreeValues(message, type, maxLength, name)
            return false
        }
        return true
    }

    /**
     * Writes the package name and the time into a private preferences file, storing the double as
     * its raw long bits. commit is synchronous, and its success is returned. Any RuntimeException
     * is logged and gives false.
     */
    @SuppressLint("ApplySharedPref")
    fun saveToPrefs(packageName: String?, latestLogTime: Double): Boolean {
        return try {
            val context = getContext()
            val key = TextCodec.key()
            val edit = context.getSharedPreferences(TextCodec.text(5, if (key * 2 % key != 0) LookupStrings.text(39, 104, "") else ""), Context.MODE_PRIVATE).edit()
            val key1 = TextCodec.key()
            edit.putString(TextCodec.text(3, if (key1 * 4 % key1 == 0) "" else TextCodec.text("", 106, 36)), packageName)
            val key2 = TextCodec.key()
            edit.putLong(TextCodec.text(3, if (key2 * 4 % key2 != 0) ResourceStrings.text(113, 14, "") else ""), java.lang.Double.doubleToRawLongBits(latestLogTime))
            edit.commit()
        } catch (e: RuntimeException) {
            val logger = getLogger()
            val key = TextCodec.key()
            val message = TextCodec.text(1, if (key * 5 % key == 0) "" else FormatStrings.text(118, ""))
            logger.errorLogger.logWithValue(e, message)
            false
        }
    }

    /**
     * True for null and for every number or Boolean, whatever its size. Strings, chars and
     * CharSequences pass when their code point count is within length. Every other type, bundles
     * and arrays included, fails. The logged length is the char count.
     */
    fun checkValueLength(origin: String?, name: String?, length: Int, value: Any?): Boolean {
        if (value == null) {
            return true
        }

        if (value !is Long && value !is Float && value !is Int && value !is Byte
            && value !is Short && value !is Boolean && value !is Double
        ) {
            if (value !is String && value !is Char && value !is CharSequence) {
                return false
            }
            val text = value.toString()
            if (text.codePointCount(0, text.length) > length) {
                val logger = getLogger()
                val key = CodecStrings.key()
                val message = CodecStrings.text(3, 35, if (key * 3 % key == 0) "" else FormatStrings.text(1, ""))
                logger.sanitizedWarnLogger.logWithThreeValues(message, origin, name, text.length)
                return false
            }
        }

        return true
    }

    /**
     * Rejects a null name, any name starting with one of reservedPrefixes, and any name found in
     * strArr unless strArr2 also lists it. str is only the label used in logs, and a null strArr
     * skips the list check.
     */
    fun checkNotReserved(str: String?, strArr: Array<out String?>?, strArr2: Array<out String?>?, str2: String?): Boolean {
        if (str2 == null) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(6, if (key * 4 % key != 0) FormatStrings.text(20, "") else "")
            logger.sensitiveWarnLogger.logWithValue(str, message)
            return false
        }

        Preconditions.checkNotNull(str2)

        if (reservedPrefixes.any { prefix -> str2.startsWith(prefix) }) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(4, if (key * 4 % key != 0) LookupStrings.text(74, 14, "") else "")
            logger.sensitiveWarnLogger.logWithTwoValues(str, message, str2)
            return false
        }

        if (strArr != null && isOneOf(str2, strArr) && !(strArr2 != null && isOneOf(str2, strArr2))) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(4, if (key * 2 % key != 0) CodecStrings.text(106, 104, "") else "")
            logger.sensitiveWarnLogger.logWithTwoValues(str, message, str2)
            return false
        }

        return true
    }

    /**
     * Returns a new bundle in which each value has been converted by normalizeParam and stored
     * with putValue. Values that convert to null are logged and left out. A null input gives an
     * empty bundle, and the input is never modified.
     */
    fun normalizeBundle(bundle: Bundle?): Bundle {
        val bundle0 = Bundle()
        if (bundle != null) {
            for (str in bundle.keySet()) {
                val `object` = normalizeParam(bundle.get(str), str)
                if (`object` == null) {
                    val logger = getLogger()
                    val key = ResourceStrings.key()
                    val message = ResourceStrings.text(24, 3, if (key * 3 % key == 0) "" else FormatStrings.text(42, ""))
                    val keyText = (delegate as AppMeasurementService).appStore.formatParamName(str)
                    logger.sanitizedWarnLogger.logWithValue(keyText, message)
                } else {
                    putValue(`object`, str, bundle0)
                }
            }
        }
        return bundle0
    }

    /**
     * Compares the subject of the package's first signing certificate with a fixed X.500 name. It
     * returns false only when that comparison fails. Missing package info, an empty signature
     * list, a certificate parse error or an unknown package all end in true, the last two after
     * logging. In signatureHash, true means 0 is reported instead of a hash.
     */
    fun matchesSigner(context: Context, packageName: String?): Boolean {
        val seed = TextCodec.seed()
        val principal = X500Principal(TextCodec.text(if (seed * 4 % seed != 0) AppUtils.text(98, 31, "") else "", 79, 4))
        try {
            val packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
            if (packageInfo != null) {
                val signatures = packageInfo.signatures
                if (signatures != null && signatures.size > 0) {
                    val signature = signatures[0]
                    val seed1 = TextCodec.seed()
                    val certificateFactory = CertificateFactory.getInstance(TextCodec.text(if (seed1 * 5 % seed1 == 0) "" else CodecStrings.text(118, 45, ""), 37, 3))
                    val certificate = certificateFactory.generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate
                    return certificate.subjectX500Principal == principal
                }
            }
            return true
        } catch (e: CertificateException) {
            val logger = getLogger()
            val seed1 = TextCodec.seed()
            val message = TextCodec.text(if (seed1 * 2 % seed1 == 0) "" else c1.v(73, 125, ""), 119, 5)
            logger.errorLogger.logWithValue(e, message)
        } catch (e: PackageManager.NameNotFoundException) {
            val logger = getLogger()
            val seed1 = TextCodec.seed()
            val message = TextCodec.text(if (seed1 * 5 % seed1 != 0) CodecStrings.text(24, 91, "") else "", 17, 1)
            logger.errorLogger.logWithValue(e, message)
        }

        return true
    }

    /**
     * Regular name form: like checkNameStrict, but the first code point may also be an underscore
     * (95). Null, empty and badly formed names fail with a warning that includes the type label.
     */
    fun checkName(str: String?, str2: String?): Boolean {
        if (str2 == null) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(1, if (key * 4 % key == 0) "" else TextCodec.text("", 27, 114))
            logger.sensitiveWarnLogger.logWithValue(str, message)
            return false
        }
        if (str2.isEmpty()) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(1, if (key * 4 % key != 0) CodecStrings.text(126, 123, "") else "")
            logger.sensitiveWarnLogger.logWithValue(str, message)
            return false
        }

        val codePoint = str2.codePointAt(0)
        if (!Character.isLetter(codePoint) && codePoint != 95) {
            val logger = getLogger()
            val key = AppUtils.key()
            val message = AppUtils.text(5, if (key * 3 % key != 0) LookupStrings.text(23, 18, "") else "")
            logger.sensitiveWarnLogger.logWithTwoValues(str, message, str2)
            return false
        }
        val length = str2.length
        var index = Character.charCount(codePoint)
        while (index < length) {
            val next = str2.codePointAt(index)
            if (next != 95 && !Character.isLetterOrDigit(next)) {
                val logger = getLogger()
                val key = AppUtils.key()
                val message = AppUtils.text(3, if (key * 2 % key == 0) "" else FormatStrings.text(95, ""))
                logger.sensitiveWarnLogger.logWithTwoValues(str, message, str2)
                return false
            }
            index += Character.charCount(next)
        }
        return true
    }

    /**
     * Returns the package's targetSdkVersion. It returns 0 when there is no package manager or the
     * package is not found, and the latter is logged at info level.
     */
    fun targetSdkOf(str: String?): Long {
        if (getContext().packageManager == null) {
            return 0L
        }
        var targetSdkVersion = 0
        try {
            val info = Wrappers.packageManager(getContext()).getApplicationInfo(str!!, 0)
            if (info != null) {
                targetSdkVersion = info.targetSdkVersion
            }
        } catch (e: PackageManager.NameNotFoundException) {
            val logger = getLogger()
            val key = ResourceStrings.key()
            val message = ResourceStrings.text(98, 4, if (key * 3 % key != 0) LookupStrings.text(114, 49, "") else "")
            logger.infoLogger.logWithValue(str, message)
        }
        return targetSdkVersion.toLong()
    }

    companion object {

        /**
         * Three prefixes that checkNotReserved refuses for every kind of name. They are built once
         * in the init block below.
         */
        @JvmField
        val reservedPrefixes: Array<String>

        /**
         * Holds the single name for which isAllowedName returns false.
         */
        @JvmField
        val excludedNames: Array<String>

        init {
            val key = AppUtils.key()
            val first = AppUtils.text(3, if (key * 4 % key == 0) "" else c1.v(47, 7, ""))
            val key1 = AppUtils.key()
            val second = AppUtils.text(2, if (key1 * 3 % key1 == 0) "" else TextCodec.text(27, ""))
            val key2 = AppUtils.key()
            val third = AppUtils.text(5, if (key2 * 5 % key2 == 0) "" else CodecStrings.text(11, 106, ""))
            reservedPrefixes = arrayOf(first, second, third)
            val key3 = AppUtils.key()
            excludedNames = arrayOf(AppUtils.text(5, if (key3 * 2 % key3 != 0) ResourceStrings.text(84, 2, "") else ""))
        }

        /**
         * Counts the items of all parcelable arrays held by [w].
         */
        @JvmStatic
        fun countArrayItems(w: EventParams?): Long {
            // Only values stored as parcelable arrays are counted. Lists and nested bundles add
            // nothing, and a null w gives 0.
            var recentLength = 0L
            if (w == null) return 0L

            val bundle: BaseBundle = w.bundle
            for (k in bundle.keySet()) {
                val a = bundle.get(k)
                if (a is Array<*> && a.isArrayOf<Parcelable>()) {
                    recentLength += a.size.toLong()
                }
            }
            return recentLength
        }

        /**
         * Returns str unchanged when it is within limit code points, and null when it is over the
         * limit without withEllipsis. Otherwise the result is built from the first limit code
         * points, cut with offsetByCodePoints so a surrogate pair is never split. A null input
         * gives null.
         */
        @JvmStatic
        fun truncate(limit: Int, str: String?, withEllipsis: Boolean): String? {
            if (str == null) return null

            if (str.codePointCount(0, str.length) > limit) {
                if (withEllipsis) {
                    val builder = androidx.camera.lifecycle.b_2.h(str.substring(0, str.offsetByCodePoints(0, limit)))
                    val key = CodecStrings.key()
                    return android.support.v4.media.b_2.f(5, 125, if (key * 3 % key != 0) LookupStrings.text(101, 79, "") else "", builder)
                }
                return null
            }
            return str
        }

        /**
         * Checks if a String equals any of an array of Strings.
         */
        @JvmStatic
        fun isOneOf(str: String?, strArr: Array<out String?>?): Boolean {
            // A null str matches a null entry through the identity test. A null strArr fails
            // checkNotNull.
            Preconditions.checkNotNull(strArr)
            for (candidate in strArr!!) {
                if (str === candidate || (str != null && str == candidate)) {
                    return true
                }
            }
            return false
        }

        /**
         * True when a fixed service component of this app is found and enabled. The class name
         * checked depends on whether the SDK is 24 or higher. An unknown component or a missing
         * package manager gives false.
         */
        @JvmStatic
        fun isServiceEnabled(context: Context): Boolean {
            Preconditions.checkNotNull(context)
            if (Build.VERSION.SDK_INT >= 24) {
                val key = FormatStrings.key()
                val className = FormatStrings.text(2, if (key * 4 % key == 0) "" else TextCodec.text(87, ""))

                try {
                    val packageManager = context.packageManager
                    if (packageManager != null) {
                        val serviceInfo = packageManager.getServiceInfo(ComponentName(context, className), 0)
                        if (serviceInfo != null && serviceInfo.enabled) {
                            return true
                        }
                    }
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
                return false
            }
            val key = FormatStrings.key()
            val className = FormatStrings.text(5, if (key * 5 % key == 0) "" else AppUtils.text(86, ""))
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo = packageManager.getServiceInfo(ComponentName(context, className), 0)
                    if (serviceInfo != null && serviceInfo.enabled) {
                        return true
                    }
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            return false
        }

        /**
         * Returns whether the app id is in the configured allowlist; an empty list allows every app.
         */
        @JvmStatic
        fun isAllowlisted(str: String?): Boolean {
            val a = AppConfig.allowlistedApps.resolve(null)
            return a == "" || Arrays.asList(*Pattern.compile("").split(a)).contains(str)
        }

        // Reads the last 8 bytes of the array as a big-endian long.
        @JvmStatic
        fun lastBytesToLong(bArr: ByteArray): Long {
            // Walks back from the last byte over at most 8 bytes, shifting each one 8 bits further
            // left; shorter arrays use every byte. Example: {0x01, 0xFF} gives 0xFF + (0x01 shl 8)
            // = 511. An empty array fails checkState.
            Preconditions.checkNotNull(bArr)
            val length = bArr.size
            var shift = 0
            Preconditions.checkState(length > 0)
            var index = bArr.size - 1
            var result = 0L

            while (index >= 0 && index >= bArr.size - 8) {
                // Masking keeps the byte unsigned.
                result += (bArr[index].toLong() and 0xffL) shl shift
                shift += 8
                index--
            }
            return result
        }

        @JvmStatic
        fun isPrefixedName(name: String?): Boolean {
            return !TextUtils.isEmpty(name) && name!!.startsWith("")
        }

        @JvmStatic
        fun deepCopy(bundle: Bundle): Bundle {
            val copy = Bundle(bundle)
            for (key in copy.keySet()) {
                val value: Any? = copy.get(key)
                if (value is Bundle) {
                    copy.putBundle(key, Bundle(value))
                    continue
                }
                if (value is Array<*> && value.isArrayOf<Parcelable>()) {
                    val parcelables = value as Array<Parcelable>
                    for (index in parcelables.indices) {
                        if (parcelables[index] is Bundle) {
                            parcelables[index] = Bundle(parcelables[index] as Bundle)
                        }
                    }
                    continue
                }
                if (value is List<*>) {
                    val list = value as MutableList<Any?>
                    for (index in list.indices) {
                        val item = list[index]
                        if (item is Bundle) {
                            list[index] = Bundle(item)
                        }
                    }
                }
            }
            return copy
        }

        /**
         * Returns false for names starting with an underscore, except for one exempt name.
         */
        @JvmStatic
        fun isPublicName(str: String): Boolean {
            // An empty name fails checkNotEmpty instead of returning a result.
            Preconditions.checkNotEmpty(str)
            if (str[0] == '_') {
                val key = AppUtils.key()
                if (str != AppUtils.text(4, if (key * 4 % key == 0) "" else TextCodec.text(25, ""))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun userPropertiesToBundle(obj: List<UserAttributeParcel>?): Bundle {
            val bundle = Bundle()
            if (obj == null) {
                return bundle
            }
            for (conditionalUserProperty in obj) {
                val stringValue = conditionalUserProperty.stringValue
                val name = conditionalUserProperty.name
                if (stringValue != null) {
                    bundle.putString(name, stringValue)
                    continue
                }
                val longValue = conditionalUserProperty.longValue
                if (longValue != null) {
                    bundle.putLong(name, longValue)
                    continue
                }
                val doubleValue = conditionalUserProperty.doubleValue
                if (doubleValue != null) {
                    bundle.putDouble(name, doubleValue)
                }
            }
            return bundle
        }

        @JvmStatic
        fun isAllowedName(str: String?): Boolean {
            for (name in excludedNames) {
                if (name == str) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun maxLengthFor(str: String?): Int {
            val key = TextCodec.key()
            if (TextCodec.text(2, if (key * 2 % key == 0) "" else c1.v(112, 123, "")) == str) {
                return 2048
            }
            val key1 = TextCodec.key()
            if (TextCodec.text(1, if (key1 * 3 % key1 != 0) TextCodec.text("", 103, 3) else "") == str) {
                return 256
            }
            val key2 = TextCodec.key()
            if (TextCodec.text(3, if (key2 * 3 % key2 != 0) c1.v(32, 46, "") else "") == str) {
                return 100
            }
            val key3 = TextCodec.key()
            if (TextCodec.text(5, if (key3 * 3 % key3 == 0) "" else c1.v(90, 59, "")) == str) {
                return 100
            }
            return 36
        }

        @JvmStatic
        fun addErrorInfo(bundle: Bundle, errorCode: Int, name: String?, value: Any?) {
            if (markError(errorCode, bundle)) {
                val truncated = truncate(40, name, true)
                val key = AppUtils.key()
                bundle.putString(AppUtils.text(4, if (key * 2 % key == 0) "" else LookupStrings.text(23, 15, "")), truncated)
                if (value != null) {
                    Preconditions.checkNotNull(bundle)
                    if (value is String || value is CharSequence) {
                        val text = value.toString()
                        val key1 = AppUtils.key()
                        bundle.putLong(AppUtils.text(1, if (key1 * 3 % key1 == 0) "" else LookupStrings.text(99, 22, "")), text.length.toLong())
                    }
                }
            }
        }

        @JvmStatic
        fun matchesIdPattern(str: String?): Boolean {
            Preconditions.checkNotNull(str)
            val key = LookupStrings.key()
            return Pattern.matches(LookupStrings.text(4, 40, if (key * 4 % key == 0) "" else ConfigStrings.text(50, "")), str)
        }

        @JvmStatic
        fun getDigest(): MessageDigest? {
            for (i in 0..1) {
                try {
                    val key = CodecStrings.key()
                    val algorithm = MessageDigest.getInstance(CodecStrings.text(5, 89, if (key * 4 % key == 0) "" else LookupStrings.text(123, 4, "")))
                    if (algorithm != null) return algorithm
                } catch (ignored: NoSuchAlgorithmException) {
                }
            }
            return null
        }

        /**
         * Copies the record's values into [dst], or removes them when [overwrite] is set and there is no record.
         */
        @JvmStatic
        fun applyRecord(src: EventRecord3?, dst: Bundle?, overwrite: Boolean) {
            // With a record, the fields are written only when dst lacks a given key or overwrite
            // is set. Name and origin are removed when the record's value is null, and the
            // creation timestamp is always written. Without a record, the three keys are removed
            // only when overwrite is set.
            if (dst != null && src != null) {
                val seed = AppUtils.seed()
                if (!dst.containsKey(AppUtils.text(2, 19, if (seed * 2 % seed == 0) "" else LookupStrings.text(3, 47, ""))) || overwrite) {
                    val name = src.name
                    if (name != null) {
                        val seed1 = AppUtils.seed()
                        dst.putString(AppUtils.text(4, 57, if (seed1 * 4 % seed1 != 0) ConfigStrings.text(88, "") else ""), name)
                    } else {
                        val seed1 = AppUtils.seed()
                        dst.remove(AppUtils.text(5, 28, if (seed1 * 4 % seed1 == 0) "" else LookupStrings.text(81, 81, "")))
                    }
                    val label = src.origin
                    if (label != null) {
                        val seed1 = AppUtils.seed()
                        dst.putString(AppUtils.text(3, 62, if (seed1 * 2 % seed1 == 0) "" else LookupStrings.text(44, 12, "")), label)
                    } else {
                        val seed1 = AppUtils.seed()
                        dst.remove(AppUtils.text(3, 27, if (seed1 * 5 % seed1 == 0) "" else TextCodec.text("", 102, 43)))
                    }
                    val seed1 = AppUtils.seed()
                    dst.putLong(AppUtils.text(5, 124, if (seed1 * 5 % seed1 != 0) AppUtils.text(106, "") else ""), src.creationTimestamp)
                    return
                }
            }
            if (dst != null && src == null && overwrite) {
                val seed = AppUtils.seed()
                dst.remove(AppUtils.text(1, 17, if (seed * 5 % seed == 0) "" else ConfigStrings.text(40, "")))
                val seed1 = AppUtils.seed()
                dst.remove(AppUtils.text(3, 118, if (seed1 * 4 % seed1 != 0) FormatStrings.text(106, "") else ""))
                val seed2 = AppUtils.seed()
                dst.remove(AppUtils.text(5, 52, if (seed2 * 4 % seed2 == 0) "" else ConfigStrings.text(20, "")))
            }
        }

        /** [reportError] for a listener that is not a [DelegateHolder]. */
        @JvmStatic
        fun reportError(listener: EventListener2, target: String?, errorCode: Int, paramName: String?, paramValue: String?, length: Int) {
            reportError(object : DelegateHolder() {
                override fun onEvent(packageName: String?, name: String?, params: Bundle?) = listener.onEvent(packageName, name, params)
            }, target, errorCode, paramName, paramValue, length)
        }

        @JvmStatic
        fun reportError(store: DelegateHolder, target: String?, errorCode: Int, paramName: String?, paramValue: String?, length: Int) {
            val bundle = Bundle()
            markError(errorCode, bundle)
            if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
                bundle.putString(paramName, paramValue)
            }
            if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
                val key = TextCodec.key()
                bundle.putLong(TextCodec.text(3, if (key * 3 % key == 0) "" else c1.v(117, 17, "")), length.toLong())
            }

            val key = TextCodec.key()
            store.onEvent(target, TextCodec.text(6, if (key * 2 % key != 0) TextCodec.text(95, "") else ""), bundle)
        }

        @JvmStatic
        fun isReceiverEnabled(context: Context): Boolean {
            Preconditions.checkNotNull(context)
            try {
                val packageManager = context.packageManager ?: return false
                val seed = TextCodec.seed()
                val receiverInfo = packageManager.getReceiverInfo(ComponentName(context, TextCodec.text(if (seed * 2 % seed == 0) "" else TextCodec.text(36, ""), 100, 5)), 0)
                if (receiverInfo != null && receiverInfo.enabled) {
                    return true
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

        @JvmStatic
        fun hasKnownSource(intent: Intent): Boolean {
            val key = CodecStrings.key()
            val source = intent.getStringExtra(CodecStrings.text(5, 17, if (key * 4 % key != 0) TextCodec.text("", 7, 84) else ""))
            val key1 = CodecStrings.key()
            if (CodecStrings.text(4, 24, if (key1 * 2 % key1 == 0) "" else TextCodec.text("", 119, 41)) != source) {
                val key2 = CodecStrings.key()
                if (CodecStrings.text(5, 61, if (key2 * 5 % key2 == 0) "" else LookupStrings.text(81, 10, "")) != source) {
                    val key3 = CodecStrings.key()
                    if (CodecStrings.text(5, 5, if (key3 * 3 % key3 == 0) "" else ConfigStrings.text(7, "")) != source) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun isBundleContainer(o: Any?): Boolean {
            return (o is Array<*> && o.isArrayOf<Parcelable>()) || o is ArrayList<*> || o is Bundle
        }

        @JvmStatic
        fun hasChanged(current: String?, previous: String?, currentFallback: String?, previousFallback: String?): Boolean {
            val empty = TextUtils.isEmpty(current)
            val empty2 = TextUtils.isEmpty(previous)
            if (!empty && !empty2) {
                Preconditions.checkNotNull(current)
                return current != previous
            }
            if (empty && empty2) {
                if (!TextUtils.isEmpty(currentFallback) && !TextUtils.isEmpty(previousFallback)) {
                    return currentFallback != previousFallback
                }
                return !TextUtils.isEmpty(previousFallback)
            }
            if (!empty && empty2) {
                if (TextUtils.isEmpty(previousFallback)) {
                    return false
                }
                return TextUtils.isEmpty(currentFallback) || currentFallback != previousFallback
            }
            return TextUtils.isEmpty(currentFallback) || currentFallback != previousFallback
        }

        @JvmStatic
        fun marshall(parcelable: Parcelable?): ByteArray? {
            if (parcelable == null) return null
            val obtain = Parcel.obtain()
            return try {
                parcelable.writeToParcel(obtain, 0)
                obtain.marshall()
            } finally {
                obtain.recycle()
            }
        }

        @JvmStatic
        fun recordsToBundles(records: List<ConditionalUserProperty>?): ArrayList<Bundle> {
            if (records == null) return ArrayList(0)
            val arrayList = ArrayList<Bundle>(records.size)
            for (record in records) {
                val bundle = Bundle()
                val v = AppUtils.key()
                bundle.putString(AppUtils.text(4, if (v * 2 % v == 0) "" else ConfigStrings.text(36, "")), record.appId)
                val v1 = AppUtils.key()
                bundle.putString(AppUtils.text(4, if (v1 * 5 % v1 == 0) "" else TextCodec.text(106, "")), record.origin)
                val v2 = AppUtils.key()
                bundle.putLong(AppUtils.text(2, if (v2 * 4 % v2 != 0) LookupStrings.text(27, 122, "") else ""), record.creationTimestamp)
                val v3 = AppUtils.key()
                bundle.putString(AppUtils.text(5, if (v3 * 2 % v3 != 0) CodecStrings.text(63, 28, "") else ""), record.value.name)
                AppUtils.putTypedValue(Preconditions.checkNotNull(record.value.getValue()), bundle)
                val v4 = AppUtils.key()
                bundle.putBoolean(AppUtils.text(2, if (v4 * 3 % v4 == 0) "" else TextCodec.text(102, "")), record.active)
                val eventName = record.triggerEventName
                if (eventName != null) {
                    val v5 = AppUtils.key()
                    bundle.putString(AppUtils.text(2, if (v5 * 2 % v5 != 0) TextCodec.text("", 78, 58) else ""), eventName)
                }
                val firstEvent = record.triggerEvent
                if (firstEvent != null) {
                    val v5 = AppUtils.key()
                    bundle.putString(AppUtils.text(3, if (v5 * 5 % v5 == 0) "" else ResourceStrings.text(11, 48, "")), firstEvent.name)
                    val params = firstEvent.params
                    if (params != null) {
                        val v6 = AppUtils.key()
                        bundle.putBundle(AppUtils.text(4, if (v6 * 5 % v6 != 0) c1.v(62, 59, "") else ""), params.copyBundle())
                    }
                }
                val v5 = AppUtils.key()
                bundle.putLong(AppUtils.text(3, if (v5 * 3 % v5 != 0) TextCodec.text(6, "") else ""), record.triggerTimeout)
                val secondEvent = record.timedOutEvent
                if (secondEvent != null) {
                    val v6 = AppUtils.key()
                    bundle.putString(AppUtils.text(2, if (v6 * 3 % v6 == 0) "" else ConfigStrings.text(76, "")), secondEvent.name)
                    val params = secondEvent.params
                    if (params != null) {
                        val v7 = AppUtils.key()
                        bundle.putBundle(AppUtils.text(2, if (v7 * 5 % v7 == 0) "" else c1.v(48, 33, "")), params.copyBundle())
                    }
                }
                val v6 = AppUtils.key()
                bundle.putLong(AppUtils.text(2, if (v6 * 3 % v6 == 0) "" else FormatStrings.text(38, "")), record.value.timestamp)
                val v7 = AppUtils.key()
                bundle.putLong(AppUtils.text(3, if (v7 * 3 % v7 != 0) CodecStrings.text(118, 46, "") else ""), record.timeToLive)
                val thirdEvent = record.expiredEvent
                if (thirdEvent != null) {
                    val v8 = AppUtils.key()
                    bundle.putString(AppUtils.text(3, if (v8 * 2 % v8 == 0) "" else c1.v(81, 117, "")), thirdEvent.name)
                    val params = thirdEvent.params
                    if (params != null) {
                        val v9 = AppUtils.key()
                        bundle.putBundle(AppUtils.text(5, if (v9 * 3 % v9 == 0) "" else AppUtils.text(5, "")), params.copyBundle())
                    }
                }
                arrayList.add(bundle)
            }
            return arrayList
        }

        @JvmStatic
        fun markError(i: Int, b: Bundle?): Boolean {
            if (b == null) return false
            val seed = TextCodec.seed()
            if (b.getLong(TextCodec.text(if (seed * 2 % seed != 0) LookupStrings.text(4, 67, "") else "", 120, 5)) == 0L) {
                val seed1 = TextCodec.seed()
                b.putLong(TextCodec.text(if (seed1 * 4 % seed1 == 0) "" else AppUtils.text(121, 87, ""), 28, 3), i.toLong())
                return true
            }
            return false
        }

        @JvmStatic
        fun toBundleArray(o: Any?): Array<Bundle>? {
            if (o is Bundle) {
                return arrayOf(o)
            } else if (o is Array<*> && o.isArrayOf<Parcelable>()) {
                return Arrays.copyOf(o, o.size, Array<Bundle>::class.java)
            } else if (o is ArrayList<*>) {
                val arrayList = o as ArrayList<Bundle>
                return arrayList.toTypedArray()
            }
            return null
        }

        @JvmStatic
        fun extensionVersion(): Int {
            if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) > 3) {
                return SdkExtensions.getExtensionVersion(1000000)
            }
            return 0
        }
    }
}
