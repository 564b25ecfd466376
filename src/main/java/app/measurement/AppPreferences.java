/*
 * Keeps the measurement component's persisted state in one private SharedPreferences file. The
 * constructor builds typed preference wrappers, and onPrepare opens the file, records a first-run
 * marker and creates the timed store. Almost every accessor reaches the file through
 * getPreferences, which calls checkStarted and asserts that prefs is non-null, so onPrepare must
 * run before any read or write. hasStoredConsent is the one method that tolerates a null prefs and
 * returns false instead. Writes use Editor.apply(), so later reads in the same process see them at
 * once while the disk write finishes in the background.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.fc_2;

import adid.AdIdClient;
import codec.CodecHelper;
import app.format.ResourceUtils;
import format.FormatUtils;
import model.ModelStrings;
import strings.StringHelper;
import text.TextHelper;
import util.AppConfig;

/**
 * The service passed to the constructor becomes the delegate; getStoredVersion later casts that
 * delegate back to AppMeasurementService to check its helper.
 */
public final class AppPreferences extends LifecycleGuard {
   public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);
   /**
    * Stays null until onPrepare assigns it. getPreferences rejects a null value, while
    * hasStoredConsent checks for null itself.
    */
   public SharedPreferences prefs;
   /**
    * Created in onPrepare, after the first-run marker has been handled.
    */
   public TimedValueStore timer;
   /**
    * In-memory cache for getAdvertisingId. It is null before the first fetch, and it becomes ""
    * when a fetch fails or the returned id is null.
    */
   public String advertisingId;
   /**
    * Keeps its previous value when a fetch throws, because only the success path assigns it.
    */
   public boolean adLimitTracking;
   /**
    * A deadline on the elapsedRealtime clock in milliseconds; the cached id is reused only while
    * the current time is strictly below it.
    */
   public long advertisingIdExpiry;
   /**
    * Holds whatever the first-run marker read in onPrepare returned; nothing else in this class
    * writes the field.
    */
   public boolean initialized;
   /**
    * Defaults to 1800000 ms (30 minutes). isIntervalElapsed subtracts this stored value from the
    * time it is given.
    */
   public final LongPreference sessionIntervalMs;
   public final PersistedBoolean dataCollectionEnabled;
   public final LongPreference minIntervalMs;
   public final LongPreference maxAgeMs;
   public final StringPreference storedVersion;
   public final BundleStore sparseValues;
   public final PersistedBoolean consentEnabled;
   public final LongPreference lastSeen;
   public final StringPreference sessionId;
   public final PersistedBoolean optOutEnabled;
   public final PersistedBoolean backupEnabled;
   public final LongPreference lastHeartbeat;
   public final StringPreference clientId;
   public final StringPreference appInstanceId;
   public final LongPreference sessionStart;
   public final BundleStore eventBundle;
   public final StringPreference storedParamValue;
   public final StringPreference cachedString;
   public final LongPreference cachedTime;
   public final LongPreference sessionEngagement;
   public final PersistedBoolean isActive;
   public final PersistedBoolean responseReceived;

   /**
    * Only builds wrapper objects, each given this instance, a key and a default.
    * dataCollectionEnabled defaults to true, every other boolean to false, and every long except
    * sessionIntervalMs to 0. The string and bundle wrappers take no default.
    */
   public AppPreferences(AppMeasurementService service) {
      super(service);
      int i;
      this.sessionIntervalMs = new LongPreference(this,
              StringHelper.decode(3,
              (i = StringHelper.key()) * 4 % i == 0 ? ""
              : TextHelper.decode(72, 27, "")), 1800000L);
      int i1;
      this.dataCollectionEnabled = new PersistedBoolean(this,
              StringHelper.decode(5,
              (i1 = StringHelper.key()) * 5 % i1 != 0
              ? c1.v(68, 76, "") : ""),
              true);
      int i2;
      this.minIntervalMs = new LongPreference(this,
              StringHelper.decode(5,
              (i2 = StringHelper.key()) * 3 % i2 != 0
              ? TextHelper.decode(83, 50, "")
              : ""), 0L);
      int i3;
      this.maxAgeMs = new LongPreference(this,
              StringHelper.decode(5,
              (i3 = StringHelper.key()) * 5 % i3 != 0 ? CodecHelper.decode(95, "")
              : ""), 0L);
      int i4;
      this.storedVersion = new StringPreference(this,
              StringHelper.decode(1, (i4 = StringHelper.key()) * 2 % i4 != 0 ? CodecHelper.decode(45, "") : ""));
      int i5;
      this.sparseValues = new BundleStore(this,
              StringHelper.decode(5,
              (i5 = StringHelper.key()) * 2 % i5 != 0 ? ResourceUtils.decode(126, 87, "")
              : ""));
      int i6;
      this.consentEnabled = new PersistedBoolean(this,
              StringHelper.decode(4,
              (i6 = StringHelper.key()) * 2 % i6 == 0 ? ""
              : c1.v(30, 105, "")), false);
      int i7;
      this.lastSeen = new LongPreference(this,
              StringHelper.decode(1, (i7 = StringHelper.key()) * 4 % i7 == 0 ? "" : CodecHelper.decode(13, "")),
              0L);
      int i8 = StringHelper.key();
      // The decoded key is only validated and then dropped. checkNotEmpty throws if it is empty,
      // which aborts construction.
      Preconditions.checkNotEmpty(StringHelper.decode(5,
              i8 * 5 % i8 != 0 ? ModelStrings.decode(36, 39, "") : ""));
      int i9;
      this.sessionId = new StringPreference(this,
              StringHelper.decode(2,
              (i9 = StringHelper.key()) * 2 % i9 != 0 ? TextHelper.decode(66, 37, "")
              : ""));
      int i10;
      this.optOutEnabled = new PersistedBoolean(this,
              StringHelper.decode(1, (i10 = StringHelper.key()) * 3 % i10 != 0 ? StringHelper.decode(48, "") : ""),
              false);
      int i11;
      this.backupEnabled = new PersistedBoolean(this,
              StringHelper.decode(2,
              (i11 = StringHelper.key()) * 3 % i11 == 0 ? "" : ResourceUtils.decodeShort(34, "")),
              false);
      int i12;
      this.lastHeartbeat = new LongPreference(this,
              StringHelper.decode(3,
              (i12 = StringHelper.key()) * 3 % i12 != 0 ? StringHelper.unmask("", 24, 60)
              : ""), 0L);
      int i13;
      this.clientId = new StringPreference(this,
              StringHelper.decode(4,
              (i13 = StringHelper.key()) * 5 % i13 == 0 ? ""
              : c1.v(124, 64, "")));
      int i14;
      this.appInstanceId = new StringPreference(this,
              StringHelper.decode(4,
              (i14 = StringHelper.key()) * 3 % i14 == 0 ? ""
              : AppConfig.decode(30, 95, "")));
      int i15;
      this.sessionStart = new LongPreference(this,
              StringHelper.decode(2,
              (i15 = StringHelper.key()) * 5 % i15 != 0 ? ResourceUtils.decode(83, 21, "")
              : ""), 0L);
      int i16;
      this.eventBundle = new BundleStore(this,
              StringHelper.decode(5,
              (i16 = StringHelper.key()) * 2 % i16 != 0
              ? AppConfig.decode(113, 120, "")
              : ""));
      int i17;
      this.storedParamValue = new StringPreference(this,
              StringHelper.decode(3, (i17 = StringHelper.key()) * 2 % i17 == 0 ? "" : StringHelper.decode(57, "")));
      int i18;
      this.cachedString = new StringPreference(this,
              StringHelper.decode(4, (i18 = StringHelper.key()) * 3 % i18 == 0 ? "" : StringHelper.decode(91, "")));
      int i19;
      this.cachedTime = new LongPreference(this,
              StringHelper.decode(2, (i19 = StringHelper.key()) * 4 % i19 == 0 ? "" : StringHelper.decode(19, "")), 0L);
      int i20;
      this.sessionEngagement = new LongPreference(this,
              StringHelper.decode(5, (i20 = StringHelper.key()) * 5 % i20 == 0 ? "" : StringHelper.decode(73, "")), 0L);
      int i21;
      this.isActive = new PersistedBoolean(this,
              StringHelper.decode(1, (i21 = StringHelper.key()) * 2 % i21 == 0 ? "" : StringHelper.decode(66, "")), false);
      int i22;
      this.responseReceived = new PersistedBoolean(this,
              StringHelper.decode(3, (i22 = StringHelper.key()) * 4 % i22 == 0 ? "" : StringHelper.decode(28, "")), false);
   }

   @Override
   public final boolean isEligible() {
      return true;
   }

   @Override
   public final void onPrepare() {
      Context context = this.getContext();
      int i = StringHelper.altKey();
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The result is kept
      // both in the field and in a local used for the marker read just below.
      SharedPreferences preferences = this.prefs = context.getSharedPreferences(StringHelper.unmask(i * 5 % i == 0
              ? ""
              : StringHelper.unmask("", 118, 39), 107, 5), 0);
      int i1 = StringHelper.altKey();
      // on first launch the marker is written, the field stays false for this run
      if (!(this.initialized = preferences.getBoolean(StringHelper.unmask(i1 * 2 % i1 != 0 ? CodecHelper.decode(77, "")
              : "", 123, 2), false))) {
         // Writes the marker only when it was absent or false, so later launches read true.
         // initialized still holds the value read before this write.
         SharedPreferences.Editor editor = this.prefs.edit();
         int i2 = StringHelper.altKey();
         editor.putBoolean(StringHelper.unmask(i2 * 2 % i2 != 0 ? ModelStrings.decode(40, 106, "")
                 : "", 33, 1), true);
         editor.apply();
      }
      int i2;
      this.timer = new TimedValueStore(this,
              StringHelper.unmask((i2 = StringHelper.altKey()) * 2 % i2 != 0
              ? ResourceUtils.decode(35, 114, "") : "", 71, 2),
              Math.max(0L, AppSettings.longSettingDefault86400000.resolve(null).longValue()));
   }

   /**
    * Accepts the incoming record only when its version is not above the stored record's version.
    * With a stored version of 30, an incoming 20 or 30 is serialized and saved and the method
    * returns true, while 40 is rejected with false. Lower versions therefore replace higher ones.
    */
   public final boolean maybeStoreSession(ConsentSettings3 record) {
      this.checkStarted();
      ConsentSettings3 storedSession = this.getStoredSession();
      int priority = record.version;
      int storedPriority = storedSession.version;
      ConsentSettings defaults = ConsentSettings.DEFAULT;
      if (priority <= storedPriority) {
         SharedPreferences.Editor editor = this.getPreferences().edit();
         int i = StringHelper.altKey();
         editor.putString(StringHelper.unmask(i * 4 % i != 0
                 ? FormatUtils.decode(27, "")
                 : "", 111, 3), record.serialize());
         editor.apply();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Saves the serialized record and its source value together in one editor, so both apply at the
    * same time. The write happens only when isWithinLimit accepts the source. With a stored limit
    * of 30, a source of 20 is saved and 40 returns false.
    */
   public final boolean storeSetting(ConsentSettings record) {
      this.checkStarted();
      int value = record.source;
      if (this.isWithinLimit(value)) {
         SharedPreferences.Editor editor = this.getPreferences().edit();
         int key = ResourceUtils.key();
         editor.putString(ResourceUtils.decode(3, 115,
                 key * 3 % key != 0 ? FormatUtils.decode(89, "") : ""),
                 record.serialize());
         int key1 = ResourceUtils.key();
         editor.putInt(ResourceUtils.decode(5, 107,
                 key1 * 5 % key1 != 0 ? CodecHelper.decode(11, "") : ""), value);
         editor.apply();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the release saved by an earlier call, which is null the first time, and only then
    * records the current one. If the OS release is non-empty and differs, it is written, so the
    * next call returns it. An empty release leaves the stored value untouched.
    */
   public final String getStoredVersion() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int i = StringHelper.altKey();
      String storedRelease = preferences.getString(StringHelper.unmask(i * 4 % i == 0 ? ""
              : c1.v(22, 70, ""),
              106, 6), null);
      ((AppMeasurementService) this.delegate).getHelper().checkStarted();
      String release = Build.VERSION.RELEASE;
      if (!TextUtils.isEmpty(release) && !release.equals(storedRelease)) {
         SharedPreferences.Editor editor = this.getPreferences().edit();
         int i1 = StringHelper.altKey();
         editor.putString(StringHelper.unmask(i1 * 3 % i1 == 0 ? "" : ResourceUtils.decodeShort(30, ""), 82, 4),
                 release);
         editor.apply();
      }
      return storedRelease;
   }

   /**
    * Returns the advertising id and the limit-tracking flag as a pair, using an in-memory cache
    * that expires. When the setting is on and first-type consent is not granted, it returns ("",
    * false) without touching the cache.
    */
   public final Pair<String, Boolean> getAdvertisingId(String x) {
      this.checkStarted();
      ((ec_2) fc_2.b.s()).s();
      if (this.getOptions().resolveBoolean(null, AppSettings.booleanSettingR)
              && !this.getStoredConsent().isGranted(ConsentSettings.Type2.FIRST)) {
         return new Pair<>("", Boolean.FALSE);
      }
      long elapsedRealtime = this.getClock().elapsedRealtime();
      // The comparison is strict. With an expiry of 60000, a call at 59999 reuses the cached id,
      // and a call at 60000 fetches again.
      if (this.advertisingId != null && elapsedRealtime < this.advertisingIdExpiry) {
         return new Pair<>(this.advertisingId, this.adLimitTracking);
      }
      app.measurement.AppConfig config = this.getOptions();
      // The expiry is set before the fetch, so even a failed fetch caches "" until it passes. For
      // example, at elapsed time 50000 with a flag of 10000, the next fetch happens at 60000.
      this.advertisingIdExpiry = config.getLongFlag(x, AppSettings.longSettingDefault10000) + elapsedRealtime;
      try {
         AdIdClient.AdInfo result = AdIdClient.getAdInfo(this.getContext());
         // Resetting to "" before reading the result means a null id is cached as "" and never
         // left as null, so later calls still take the cache path.
         this.advertisingId = "";
         String value = result.id;
         if (value != null) {
            this.advertisingId = value;
         }
         this.adLimitTracking = result.limitTracking;
      } catch (Exception e) {
         AppLogger logger = this.getLogger();
         int key = ResourceUtils.altKey();
         String message = ResourceUtils.decodeShort(4,
                 key * 3 % key == 0 ? ""
                 : CodecHelper.decode(40, ""));
         logger.warnLogger.logWithValue(e, message);
         this.advertisingId = "";
      }
      return new Pair<>(this.advertisingId, this.adLimitTracking);
   }

   /**
    * Tri-state setter. null removes the key rather than writing false, so the flag goes back to
    * "unset".
    */
   public final void setAdStorageFlag(Boolean enabled) {
      this.checkStarted();
      SharedPreferences.Editor editor = this.getPreferences().edit();
      if (enabled != null) {
         int key = ResourceUtils.altKey();
         editor.putBoolean(ResourceUtils.decodeShort(4, key * 5 % key != 0 ? TextHelper.decode(95, 118, "") : ""),
                 enabled);
      } else {
         int key = ResourceUtils.altKey();
         editor.remove(ResourceUtils.decodeShort(1,
                 key * 2 % key != 0 ? c1.v(88, 85, "")
                 : ""));
      }
      editor.apply();
   }

   /**
    * A limit that was never stored counts as 100. With no stored value, 100 is within the limit
    * and 101 is not.
    */
   public final boolean isWithinLimit(int x) {
      SharedPreferences preferences = this.getPreferences();
      int key = AppConfig.key();
      int limit = preferences.getInt(AppConfig.decode(2, 126,
              key * 5 % key == 0 ? ""
              : ModelStrings.decode(113, 82, "")), 100);
      ConsentSettings defaults = ConsentSettings.DEFAULT;
      // The comparison is inclusive, so a value equal to the limit passes.
      return x <= limit;
   }

   /**
    * Requires a strict excess. For x = 5000, a stored interval of 1000 and a minimum of 3000, 4000
    * > 3000 gives true; with a minimum of 4000 the result is false.
    */
   public final boolean isIntervalElapsed(long x) {
      return x - this.sessionIntervalMs.get() > this.minIntervalMs.get();
   }

   /**
    * Skips checkStarted and getPreferences, so it can run before onPrepare and returns false
    * instead of throwing.
    */
   public final boolean hasStoredConsent() {
      SharedPreferences prefs = this.prefs;
      if (prefs == null) {
         return false;
      }
      int key = FormatUtils.key();
      return prefs.contains(FormatUtils.decode(3, key * 4 % key == 0 ? "" : ModelStrings.decode(30, 16, "")));
   }

   /**
    * Same tri-state rule as setAdStorageFlag: null removes the key, and a value writes it.
    */
   public final void setMeasurementFlag(Boolean enabled) {
      this.checkStarted();
      SharedPreferences.Editor editor = this.getPreferences().edit();
      if (enabled != null) {
         int key = ResourceUtils.key();
         editor.putBoolean(ResourceUtils.decode(4, 46,
                 key * 2 % key != 0 ? CodecHelper.decode(69, "")
                 : ""), enabled);
      } else {
         int key = ResourceUtils.key();
         editor.remove(ResourceUtils.decode(3, 96,
                 key * 5 % key == 0 ? "" : ResourceUtils.decode(15, 122, "")));
      }
      editor.apply();
   }

   public final void setAppIdentifier(String id) {
      this.checkStarted();
      SharedPreferences.Editor editor = this.getPreferences().edit();
      int i = StringHelper.altKey();
      editor.putString(StringHelper.unmask(i * 5 % i == 0 ? ""
              : CodecHelper.decode(62, ""), 66, 2), id);
      editor.apply();
   }

   /**
    * Logs the new value at verbose level before persisting it. The write is unconditional, so
    * repeated calls simply overwrite.
    */
   public final void setDataCollectionEnabled(boolean flag) {
      this.checkStarted();
      AppLogger logger = this.getLogger();
      int key = ResourceUtils.key();
      String message = ResourceUtils.decode(1, 111,
              key * 2 % key == 0 ? ""
              : c1.v(1, 4, ""));
      Boolean value = flag;
      logger.verboseLogger.logWithValue(value, message);
      SharedPreferences.Editor editor = this.getPreferences().edit();
      int key1 = ResourceUtils.key();
      editor.putBoolean(ResourceUtils.decode(5, 103,
              key1 * 2 % key1 == 0 ? ""
              : ResourceUtils.decodeShort(36, "")), flag);
      editor.apply();
   }

   /**
    * checkNotNull throws NullPointerException when onPrepare has not yet opened the file, which
    * makes the call-order requirement fail loudly.
    */
   public final SharedPreferences getPreferences() {
      this.checkStarted();
      this.checkStarted();
      Preconditions.checkNotNull(this.prefs);
      return this.prefs;
   }

   public final void setClientIdentifier(String id) {
      this.checkStarted();
      SharedPreferences.Editor editor = this.getPreferences().edit();
      int key = AppConfig.key();
      editor.putString(AppConfig.decode(6, 32, key * 2 % key == 0 ? "" : StringHelper.unmask("", 101, 70)),
              id);
      editor.apply();
   }

   /**
    * Rebuilds a map from two parallel arrays stored in one bundle, pairing the entries by index.
    * For ints [3, 7] and longs [100, 200] the result is {3:100, 7:200}.
    */
   public final SparseArray<Long> getSparseLongArray() {
      BaseBundle bundle = this.sparseValues.getBundle();
      // A missing bundle, or either array missing, yields an empty array rather than null, so
      // callers can iterate without checks.
      if (bundle == null) {
         return new SparseArray<>();
      }
      int key = ResourceUtils.key();
      int[] intArray = bundle.getIntArray(ResourceUtils.decode(2, 19,
              key * 3 % key == 0 ? "" : StringHelper.unmask("", 56, 65)));
      int key1 = ResourceUtils.key();
      long[] longArray = bundle.getLongArray(ResourceUtils.decode(3, 26,
              key1 * 2 % key1 == 0 ? ""
              : CodecHelper.decode(88, "")));
      if (intArray != null && longArray != null) {
         // Arrays of different lengths cannot be paired safely, so the error is logged and nothing
         // is returned instead of a partial map.
         if (intArray.length != longArray.length) {
            AppLogger logger = this.getLogger();
            int key2 = ResourceUtils.key();
            String message = ResourceUtils.decode(5, 108,
                    key2 * 4 % key2 != 0 ? StringHelper.decode(78, "")
                    : "");
            logger.errorLogger.logMessage(message);
            return new SparseArray<>();
         }
         SparseArray<Long> array = new SparseArray<>();
         for (int i = 0; i < intArray.length; i++) {
            // SparseArray.put replaces an earlier entry with the same key, so with a duplicate int
            // key the later index wins.
            array.put(intArray[i], longArray[i]);
         }
         return array;
      }
      return new SparseArray<>();
   }

   /**
    * Passes null to the parser when nothing is stored; maybeStoreSession relies on the parsed
    * result exposing a version.
    */
   public final ConsentSettings3 getStoredSession() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = CodecHelper.key();
      return ConsentSettings3.parse(preferences.getString(CodecHelper.decode(3,
              key * 2 % key != 0 ? TextHelper.decode(123, 77, "") : ""), null));
   }

   /**
    * Combines the stored string, which has a decoded default, with the stored int, which defaults
    * to 100, into one parsed settings object.
    */
   public final ConsentSettings getStoredConsent() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = ModelStrings.key();
      String settingsKey = ModelStrings.decode(1, 58, key * 4 % key != 0 ? CodecHelper.decode(8, "") : "");
      int key1 = ModelStrings.key();
      String stored = preferences.getString(settingsKey,
              ModelStrings.decode(3, 101, key1 * 3 % key1 != 0 ? ResourceUtils.decode(95, 78, "") : ""));
      SharedPreferences preferences1 = this.getPreferences();
      int key2 = ModelStrings.key();
      return ConsentSettings.parse(preferences1.getInt(ModelStrings.decode(5, 33,
              key2 * 2 % key2 == 0 ? ""
              : StringHelper.unmask("",
              124, 58)), 100), stored);
   }

   /**
    * Checks contains first because getBoolean cannot tell an absent key from a stored false. Null
    * means "never set", and the false default is only a placeholder.
    */
   public final Boolean getAnalyticsStorageFlag() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = AppConfig.key();
      if (!preferences.contains(AppConfig.decode(1, 94, key * 4 % key != 0 ? ResourceUtils.decodeShort(34, "") : ""))) {
         return null;
      }
      SharedPreferences preferences1 = this.getPreferences();
      int key1 = AppConfig.key();
      return preferences1.getBoolean(AppConfig.decode(4, 79,
              key1 * 4 % key1 == 0 ? ""
              : StringHelper.unmask("", 25, 90)), false);
   }

   /**
    * Null when the key is absent; otherwise the stored boolean, with true as getBoolean's default.
    */
   public final Boolean getAdStorageFlag() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = TextHelper.key();
      if (preferences.contains(TextHelper.decode(38, 4,
              key * 4 % key == 0 ? ""
              : ModelStrings.decode(98, 62, "")))) {
         SharedPreferences preferences1 = this.getPreferences();
         int key1 = TextHelper.key();
         return preferences1.getBoolean(TextHelper.decode(81, 5,
                 key1 * 3 % key1 == 0 ? ""
                 : TextHelper.decode(122, 6, "")), true);
      }
      return null;
   }

   /**
    * Tri-state read like getAdStorageFlag. Its result is also what clearPreferences carries across
    * a full clear.
    */
   public final Boolean getDataCollectionFlag() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = c1.u();
      if (preferences.contains(c1.v(61, 4,
              key * 5 % key != 0 ? CodecHelper.decode(107, "") : ""))) {
         SharedPreferences preferences1 = this.getPreferences();
         int key1 = c1.u();
         return preferences1.getBoolean(c1.v(17, 3,
                 key1 * 4 % key1 == 0 ? "" : StringHelper.unmask("", 10, 112)), true);
      }
      return null;
   }

   /**
    * Null when nothing is stored, because of the explicit null default.
    */
   public final String getStoredAppId() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = AppConfig.key();
      return preferences.getString(AppConfig.decode(3, 53,
              key * 2 % key == 0 ? ""
              : ModelStrings.decode(17, 105, "")), null);
   }

   public final String getStoredInstanceId() {
      this.checkStarted();
      SharedPreferences preferences = this.getPreferences();
      int key = ModelStrings.key();
      return preferences.getString(ModelStrings.decode(4, 58, key * 5 % key == 0 ? "" : StringHelper.unmask("", 52, 119)),
              null);
   }

   /**
    * The flag is read before clear, since afterwards it would be gone. When it was set, it is
    * written back through setAdStorageFlag in a second editor. Every other stored value is lost,
    * and the in-memory advertising id cache is not touched.
    */
   public final void clearPreferences() {
      this.checkStarted();
      Boolean flag = this.getDataCollectionFlag();
      SharedPreferences.Editor editor = this.getPreferences().edit();
      editor.clear();
      editor.apply();
      if (flag != null) {
         this.setAdStorageFlag(flag);
      }
   }
}
