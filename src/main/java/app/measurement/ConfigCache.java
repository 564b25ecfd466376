/*
 * Caches, per app id, the advertising id and its limit-tracking flag from AdIdClient, each entry
 * with an expiry on the elapsed-realtime clock, and derives a hashed identifier from it.
 * getHashedAdId calls getAdIdInfo when asked to use the ad id, so both run on the worker thread
 * that verifyWorkerThread checks. The entries map holds the cached records between calls. Five
 * LongPreference fields are bound to the app preferences with a default of 0.
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

import adid.AdIdClient;
import base.StringCodec;
import codec.CharDecoder;
import common.StringDecoder;
import encoding.TextDecoder;
import strings.StringHelper;
import util.StringUtils;

public final class ConfigCache extends StartStopTask {
    /**
     * Maps app id to its last ConsentRecord; a record's timestamp holds its expiry time, not the
     * time it was fetched.
     */
    public final HashMap entries = new HashMap<>();
    public final LongPreference firstPreference;
    public final LongPreference secondPreference;
    public final LongPreference thirdPreference;
    public final LongPreference fourthPreference;
    public final LongPreference fifthPreference;

    public ConfigCache(EventProcessor manager) {
        super(manager);
        int i;
        this.firstPreference = new LongPreference(getAppPreferences(), StringDecoder.decode(4, (i = StringDecoder.seed()) * 4 % i != 0 ? com.google.android.gms.internal.measurement.c1.v(90, 54, "") : ""), 0L);
        int i1;
        this.secondPreference = new LongPreference(getAppPreferences(), StringDecoder.decode(3, (i1 = StringDecoder.seed()) * 4 % i1 != 0 ? CharDecoder.decode(101, 113, "") : ""), 0L);
        int i2;
        this.thirdPreference = new LongPreference(getAppPreferences(), StringDecoder.decode(1, (i2 = StringDecoder.seed()) * 4 % i2 == 0 ? "" : StringHelper.decodeKeyed(116, 89, "")), 0L);
        int i3;
        this.fourthPreference = new LongPreference(getAppPreferences(), StringDecoder.decode(3, (i3 = StringDecoder.seed()) * 5 % i3 == 0 ? "" : StringUtils.decodePair(116, 33, "")), 0L);
        int i4;
        this.fifthPreference = new LongPreference(getAppPreferences(), StringDecoder.decode(5, (i4 = StringDecoder.seed()) * 5 % i4 != 0 ? StringUtils.decodePair(25, 32, "") : ""), 0L);
    }

    @Deprecated
    public final Pair<String, Boolean> getAdIdInfo(String appId) {
        ConsentRecord consentRecord;
        verifyWorkerThread();
        long now = getClock().elapsedRealtime();
        HashMap map = this.entries;
        ConsentRecord cachedRecord = (ConsentRecord) map.get(appId);
        // Cache hit while the expiry still lies ahead: for example, a record with timestamp 15000
        // is served to a call at now 12000 with no lookup.
        if (cachedRecord != null && now < cachedRecord.timestamp) {
            return new Pair<>(cachedRecord.name, cachedRecord.enabled);
        }
        AppConfig config = getOptions();
        // Expiry for a new record is now plus the flag value, so now 5000 and a flag of 10000 give
        // 15000.
        long expiry = config.getLongFlag(appId, AppSettings.longSettingDefault10000) + now;
        try {
            long staleDuration = getOptions().getLongFlag(appId, AppSettings.longSettingDefault3600000);
            AdIdClient.AdInfo advertisingIdInfo;
            // With a positive grace period, a missing-package failure can fall back to the old
            // record; otherwise any failure goes to the outer catch.
            if (staleDuration > 0L) {
                try {
                    advertisingIdInfo = AdIdClient.getAdInfo(getContext());
                } catch (PackageManager.NameNotFoundException unused) {
                    // A still-fresh cached record is served while the lookup is unavailable
                    if (cachedRecord != null && now < cachedRecord.timestamp + staleDuration) {
                        return new Pair<>(cachedRecord.name, cachedRecord.enabled);
                    }
                    advertisingIdInfo = null;
                }
            } else {
                advertisingIdInfo = AdIdClient.getAdInfo(getContext());
            }
            // An unavailable lookup returns a fixed string with false and caches nothing, so the
            // next call tries again.
            if (advertisingIdInfo == null) {
                int seed = StringHelper.seed();
                return new Pair<>(StringHelper.decodeKeyed(1, 124, seed * 3 % seed == 0 ? "" : TextDecoder.decode(13, 119, "")), Boolean.FALSE);
            }
            // A null id is stored as the empty string, so a cached record never has a null name.
            if (advertisingIdInfo.id != null) {
                consentRecord = new ConsentRecord(expiry, advertisingIdInfo.id, advertisingIdInfo.limitTracking);
            } else {
                consentRecord = new ConsentRecord(expiry, "", advertisingIdInfo.limitTracking);
            }
        } catch (Exception e2) {
            AppLogger logger = getLogger();
            int seed = StringHelper.seed();
            logger.debugLogger.logWithValue(e2, StringHelper.decodeKeyed(5, 49, seed * 5 % seed == 0 ? "" : StringCodec.decodeShifted("", 125, 8)));
            consentRecord = new ConsentRecord(expiry, "", false);
        }
        // Replaces any earlier record for appId, expired or not.
        map.put(appId, consentRecord);
        return new Pair<>(consentRecord.name, consentRecord.enabled);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    @Deprecated
    public final String getHashedAdId(String appId, boolean useAdId) {
        verifyWorkerThread();
        int seed = StringCodec.seed();
        String value = StringCodec.decode(3, seed * 4 % seed == 0 ? "" : StringUtils.decodePair(110, 32, ""));
        if (useAdId) {
            value = (String) getAdIdInfo(appId).first;
        }
        MessageDigest messageDigest = MeasurementUtils.getDigest();
        if (messageDigest == null) {
            return null;
        }
        int formatSeed = StringCodec.seed();
        // Signum 1 reads the digest bytes as a positive number, so a leading byte with its high
        // bit set gives no negative value; getBytes uses the platform default charset.
        return String.format(Locale.US, StringCodec.decode(5, formatSeed * 2 % formatSeed == 0 ? "" : CharDecoder.decode(35, 113, "")), new BigInteger(1, messageDigest.digest(value.getBytes())));
    }
}
