/*
 * Keeps per-app configuration in memory, keyed by app id, and persists it through the scheduler's
 * EventStore. ensureConfigLoaded fills every per-app map from a stored record on first use.
 * storeConfig parses fresh bytes, fills the same maps, rewrites the app's filter rows in one
 * transaction and writes the reprocessed bytes back. Both paths share parseConfig,
 * processConfigEvents, buildPropertyMap, updateConfigCache and, when a boolean option is on, the
 * two consent populators. The query methods call ensureStarted and then ensureConfigLoaded before
 * reading a map, so callers need no separate load step; hasValidConfig is the exception and reads
 * only what is already in memory.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.analytics3.AppUtils;
import app.analytics3.ModuleTaskCallable;
import app.config.ConfigRecord;
import app.database.DatabaseAccess;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.naming.NameMapper;
import app.strings.StringHelper;
import app.text.TextDecoder;
import app.util.ScanHelper;

/**
 * Extends StartStopTask for the ensureStarted checks used throughout, and acts as the Resolver
 * whose resolve reads string properties from the per-app property maps.
 */
public final class AppConfigStore extends StartStopTask implements Resolver {

    // --- fields ---
    public final ArrayMap appProperties;
    /**
     * Filled with the z() value of each O() entry by processConfigEvents; the feature checks near
     * the end of the class test membership in this set.
     */
    public final ArrayMap eventSets;           // Set of event names per app
    /**
     * Keyed by the entry name as read before any mapping in processConfigEvents.
     */
    public final ArrayMap enabledFlags;        // Map<String, Boolean> per app
    /**
     * Keyed by the entry name after any mapping in processConfigEvents; isFlagEnabled reads it
     * with the caller's name.
     */
    public final ArrayMap disabledFlags;       // Map<String, Boolean> per app
    /**
     * A null value means not loaded: ensureConfigLoaded queries the database whenever it finds
     * null here, including after a missing record was recorded as null.
     */
    public final ArrayMap appConfigs;          // parsed config per app
    public final ArrayMap appVersions;
    public final ArrayMap appIds;
    public final ArrayMap appInstanceIds;
    /**
     * Holds only rates from 2 to 65535; getSampleRate returns 1 for any event without an entry.
     */
    public final ArrayMap sampleRates;         // Map<String, Integer> per app
    /**
     * Filled only when the boolean option resolves true and the config has S(); otherwise the
     * entry keeps its earlier value or null.
     */
    public final ArrayMap consentMaps;         // Map<ConsentSettings.Type2, Boolean> per app
    public final ArrayMap consentOverrides;    // Map<ConsentSettings.Type2, ConsentSettings.Type2> per app
    /**
     * Maps app id to the a0_2 built by updateConfigCache; lookupOwner reads it through a snapshot
     * taken under the cache's lock.
     */
    public final OwnerLookupCache configCache;
    public final DatabaseAccess dbAccess;

    // -----------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------
    public AppConfigStore(EventProcessor processor) {
        super(processor);
        this.appProperties    = new ArrayMap();
        this.eventSets        = new ArrayMap();
        this.enabledFlags     = new ArrayMap();
        this.disabledFlags    = new ArrayMap();
        this.appConfigs       = new ArrayMap();
        this.appVersions      = new ArrayMap();
        this.appIds           = new ArrayMap();
        this.appInstanceIds   = new ArrayMap();
        this.sampleRates      = new ArrayMap();
        this.consentMaps      = new ArrayMap();
        this.consentOverrides = new ArrayMap();
        this.configCache      = new OwnerLookupCache(this);
        this.dbAccess         = new DatabaseAccess(this);
    }

    // -----------------------------------------------------------------------
    // StartStopTask overrides
    // -----------------------------------------------------------------------
    @Override
    public final boolean onStart() {
        // Reports false; no setup runs here, since every map and the cache are created in the
        // constructor.
        return false;
    }

    /**
     * Returns the a0_2 cached for the app after rebuilding it from the in-memory config, or null
     * when the app has no in-memory config with a nonzero y() count.
     */
    public static a0_2 lookupOwner(AppConfigStore store, String appId) {
        store.ensureStarted();
        Preconditions.checkNotEmpty(appId);

        // hasValidConfig reads only appConfigs, so an app not yet loaded in this process gets null
        // here even if the database holds its config.
        if (!store.hasValidConfig(appId)) {
            return null;
        }

        if (store.appConfigs.containsKey(appId) && store.appConfigs.getOrDefault(appId, null) != null) {
            // Rebuilds the cache entry from the current config on each call, so the returned value
            // comes from the latest run of updateConfigCache.
            store.updateConfigCache(appId, (i3_2) store.appConfigs.getOrDefault(appId, null));
        } else {
            store.ensureConfigLoaded(appId);
        }

        LruCache cache = store.configCache;
        LinkedHashMap snapshot;
        // Copies the cache contents under its lock and reads from the copy; the entry is absent if
        // updateConfigCache evicted it or its run failed.
        synchronized (cache) {
            snapshot = new LinkedHashMap<>(cache.snapshot());
        }
        return (a0_2) snapshot.get(appId);
    }

    /**
     * Reads a property through resolve and parses it as a long. A missing or empty value gives 0,
     * and a non-numeric one gives 0 plus a warning carrying the app id in its sensitive form. For
     * example, a stored "250" yields 250L and "25x" yields 0L.
     */
    public final long getLongConfig(String appId) {
        int seed = StringHelper.seed();
        String value = this.resolve(appId,
                StringHelper.decode(2,
                        8,
                        seed * 2 % seed != 0
                                ? TextDecoder.decodeText(84, "")
                                : ""));
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                AppLogger logger = this.getLogger();
                int seed2 = StringHelper.seed();
                String message = StringHelper.decode(5,
                        21,
                        seed2 * 3 % seed2 == 0
                                ? ""
                                : AppUtils.decode(111, ""));
                NamedValue sensitiveAppId = AppLogger.toSensitiveString(appId);
                logger.warnLogger.logWithTwoValues(sensitiveAppId, message, e);
                return 0L;
            }
        }
        return 0L;
    }

    // -----------------------------------------------------------------------
    // Config loading / processing
    // -----------------------------------------------------------------------
    public final i3_2 parseConfig(String appId, byte[] data) {
        // Null data yields the i3_2.I() fallback without logging. The same value is returned after
        // a parse failure, so a missing or unreadable payload is handled like any other config
        // rather than as null.
        if (data == null) {
            return i3_2.I();
        }
        Exception error;
        String message;
        NamedValue sensitiveAppId;
        LogHelper warnLogger;
        try {
            if (false) {
                throw (k8_2) null;
            }
            // Parses the bytes into a builder and builds it. A k8_2 from the parse and any
            // RuntimeException land in the two handlers below.
            i3_2 config = (i3_2) ((i3_2.a_2) BundleEncoder.parseFrom(i3_2.G(), data)).h();
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = AppUtils.seed();
            String parsedMessage = AppUtils.decode(2,
                    seed * 5 % seed == 0 ? "" : ResourceUtils.decode(17, ""));
            // Logs two optional fields, each passed only when its check (U() or T()) holds, so an
            // absent field is logged as null.
            verboseLogger.logWithTwoValues(config.U() ? Long.valueOf(config.D()) : null, parsedMessage, config.T() ? config.J() : null);
            return config;
        } catch (k8_2 e) {
            error = e;
            AppLogger logger = this.getLogger();
            int seed = AppUtils.seed();
            message = AppUtils.decode(5,
                    seed * 5 % seed != 0 ? ScanHelper.decode(40, "") : "");
            sensitiveAppId = AppLogger.toSensitiveString(appId);
            warnLogger = logger.warnLogger;
        } catch (RuntimeException e) {
            error = e;
            AppLogger logger = this.getLogger();
            int seed = AppUtils.seed();
            message = AppUtils.decode(2,
                    seed * 4 % seed == 0 ? "" : AppUtils.decode(54, 5, ""));
            sensitiveAppId = AppLogger.toSensitiveString(appId);
            warnLogger = logger.warnLogger;
        }
        warnLogger.logWithTwoValues(sensitiveAppId, message, error);
        return i3_2.I();
    }

    /**
     * Rebuilds the name set and the three per-event maps for one app from the builder, renaming
     * entries in the builder in place through the name tables. Because the builder's contents
     * change, callers build from it only after this call.
     */
    public final void processConfigEvents(String appId, i3_2.a_2 builder) {
        HashSet eventNames = new HashSet<>();
        SimpleArrayMap enabled = new ArrayMap<>();
        SimpleArrayMap disabled = new ArrayMap<>();
        SimpleArrayMap rates = new ArrayMap<>();
        // Collects the z() value of each O() entry; duplicates collapse in the HashSet.
        for (Iterator iterator = Collections.unmodifiableList(builder.b.O()).iterator(); iterator.hasNext();) {
            g3_2 event = (g3_2) iterator.next();
            eventNames.add(event.z());
        }
        // Walks the C() entries by index because a renamed entry is written back into the builder
        // at the same index i.
        for (int i = 0; i < builder.b.C(); i++) {
            h3_2.a_2 eventConfig = builder.b.z(i).u();
            // An entry with an empty name is logged and adds nothing to any map.
            if (eventConfig.l().isEmpty()) {
                AppLogger logger = this.getLogger();
                int seed = ScanHelper.seed();
                String message = ScanHelper.decode(seed * 5 % seed != 0 ? ResourceUtils.decode(82, "") : "", 41, 2);
                logger.warnLogger.logMessage(message);
            } else {
                // Keeps the name from before mapping. The enabled map is keyed by it, while the
                // disabled and rate maps below read l() again and so get the mapped name when one
                // applied. For example, if "a" maps to "b", enabled holds "a" and disabled holds
                // "b".
                String originalName = eventConfig.l();
                String name = eventConfig.l();
                String mappedName = NameMapper.map(StringTable2.primaryStrings, name, StringTable2.secondaryStrings);
                // Only a non-empty mapping triggers a rename; the renamed entry is set on the
                // entry builder and then written into the outer builder at index i.
                if (!TextUtils.isEmpty(mappedName)) {
                    eventConfig.j();
                    h3_2.z(eventConfig.b, mappedName);
                    builder.j();
                    i3_2.B(builder.b, i, (h3_2) eventConfig.h());
                }
                // An entry is marked enabled only when both E() and C() are true, and disabled
                // only when both G() and D() are true. A failing entry leaves no key, which the
                // lookups also read as false.
                if (eventConfig.b.E() && eventConfig.b.C()) {
                    enabled.put(originalName, Boolean.TRUE);
                }
                if (eventConfig.b.G() && eventConfig.b.D()) {
                    disabled.put(eventConfig.l(), Boolean.TRUE);
                }
                if (eventConfig.b.H()) {
                    // Rates outside 2 to 65535 are dropped with a warning naming the event and
                    // rate: 0 or 1 is rejected, 100 is kept and 70000 is rejected. A dropped rate
                    // means getSampleRate returns 1.
                    if (eventConfig.b.y() >= 2 && eventConfig.b.y() <= 65535) {
                        rates.put(eventConfig.l(), eventConfig.b.y());
                    } else {
                        AppLogger logger = this.getLogger();
                        int seed = ScanHelper.seed();
                        String message = ScanHelper.decode(seed * 4 % seed == 0 ? "" : StringHelper.decode(7, 104, ""), 10, 4);
                        String eventName = eventConfig.l();
                        Integer rate = eventConfig.b.y();
                        logger.warnLogger.logWithTwoValues(eventName, message, rate);
                    }
                }
            }
        }
        // Replaces the app's four entries wholesale, so names from an earlier config do not
        // linger.
        this.eventSets.put(appId, eventNames);
        this.enabledFlags.put(appId, enabled);
        this.disabledFlags.put(appId, disabled);
        this.sampleRates.put(appId, rates);
    }

    // -----------------------------------------------------------------------
    // Core config storage — parses bytes, stores in DB and cache
    // -----------------------------------------------------------------------
    public final void storeConfig(String appId, byte[] data, String appIdValue, String instanceIdValue) {
        // Takes fresh config bytes for an app plus two id strings and applies them to every
        // in-memory map and the cache. It then rewrites the stored filter rows, and finally writes
        // the reprocessed bytes and ids to the app's row. The in-memory steps come first, so a
        // database failure later still leaves the new config active in memory.
        ensureStarted();
        ensureStarted();
        Preconditions.checkNotEmpty(appId);

        // processConfigEvents runs before anything is built, so the cache entry, stored config and
        // property map all see the renamed entries.
        i3_2.a_2 builder = this.parseConfig(appId, data).u();
        this.processConfigEvents(appId, builder);

        // Builds the cache entry before the config is stored; a config with a zero y() count
        // instead evicts any cached entry.
        this.updateConfigCache(appId, (i3_2) builder.h());

        i3_2 config = (i3_2) builder.h();
        SimpleArrayMap configs = this.appConfigs;
        // configs is reused at the very end to store the build made after i3_2.A has been applied.
        configs.put(appId, config);

        String version = builder.b.M();
        this.appVersions.put(appId, version);
        this.appIds.put(appId, appIdValue);
        this.appInstanceIds.put(appId, instanceIdValue);

        ArrayMap properties = buildPropertyMap((i3_2) builder.h());
        this.appProperties.put(appId, properties);

        ub_2.a();

        // Consent maps are touched only when this option resolves true. When it is false, or the
        // config lacks S(), earlier consent entries for the app stay in place.
        if (this.getOptions().resolveBoolean(null, AppSettings.booleanSettingO)) {
            this.populateConsentMap(appId, (i3_2) builder.h());
            this.populateConsentOverrides(appId, (i3_2) builder.h());
        }

        EventStore store = this.getSchedulerState();
        // Copies the N() list so entries can be replaced with renamed versions without altering
        // the outer builder.
        ArrayList filterSets = new ArrayList<>(Collections.unmodifiableList(builder.b.N()));
        Preconditions.checkNotNull(filterSets);
        // Map event, parameter and property names in the filters through the name tables
        for (int i = 0; i < filterSets.size(); i++) {
            // Each set gets one builder that gathers every rename for it. After each change the
            // rebuilt set replaces element i, so the list ends with all renames applied.
            c8_2.a_2 setBuilder = (w2_2.a_2) ((w2_2) filterSets.get(i)).u();
            if (((w2_2) setBuilder.b).C() != 0) {
                for (int filterIndex = 0; filterIndex < ((w2_2) setBuilder.b).C(); filterIndex++) {
                    c8_2.a_2 filterBuilder = (x2_2.a_2) ((w2_2) setBuilder.b).z(filterIndex).u();
                    // Changes go into a clone while names and parameters are read from the
                    // untouched filterBuilder, which keeps parameter indexes aligned between the
                    // two.
                    c8_2.a_2 renamedFilter = (x2_2.a_2) (c8_2.a_2) filterBuilder.clone();
                    String eventName = ((x2_2) filterBuilder.b).H();
                    String mappedEventName = NameMapper.map(StringTable2.primaryStrings, eventName, StringTable2.secondaryStrings);
                    boolean changed;
                    if (mappedEventName != null) {
                        renamedFilter.j();
                        x2_2.B((x2_2) renamedFilter.b, mappedEventName);
                        changed = true;
                    } else {
                        changed = false;
                    }
                    // Parameter names use the StringTable pair, event names StringTable2 and
                    // property names StringTable3. Here any non-null mapping counts, unlike
                    // processConfigEvents, which also skips empty results.
                    for (int paramIndex = 0; paramIndex < ((x2_2) filterBuilder.b).y(); paramIndex++) {
                        y2_2 param = ((x2_2) filterBuilder.b).z(paramIndex);
                        String paramName = param.D();
                        String mappedParamName = NameMapper.map(StringTable.primaryStrings, paramName, StringTable.secondaryStrings);
                        if (mappedParamName != null) {
                            c8_2.a_2 paramBuilder = (y2_2.a_2) param.u();
                            paramBuilder.j();
                            y2_2.z((y2_2) paramBuilder.b, mappedParamName);
                            y2_2 renamedParam = (y2_2) paramBuilder.h();
                            renamedFilter.j();
                            x2_2.A((x2_2) renamedFilter.b, paramIndex, renamedParam);
                            changed = true;
                        }
                    }
                    // The clone is written back only when the event name or a parameter changed,
                    // so unmapped filters keep their original object.
                    if (changed) {
                        setBuilder.j();
                        w2_2.A((w2_2) setBuilder.b, filterIndex, (x2_2) renamedFilter.h());
                        filterSets.set(i, (w2_2) setBuilder.h());
                    }
                }
            }
            if (((w2_2) setBuilder.b).E() != 0) {
                for (int filterIndex = 0; filterIndex < ((w2_2) setBuilder.b).E(); filterIndex++) {
                    a3_2 propertyFilter = ((w2_2) setBuilder.b).D(filterIndex);
                    String propertyName = propertyFilter.D();
                    String mappedPropertyName = NameMapper.map(StringTable3.primaryStrings, propertyName, StringTable3.secondaryStrings);
                    // A mapped property name replaces the property filter at the same index in the
                    // set builder, and the rebuilt set again replaces element i.
                    if (mappedPropertyName != null) {
                        c8_2.a_2 propertyBuilder = (a3_2.a_2) propertyFilter.u();
                        propertyBuilder.j();
                        a3_2.z((a3_2) propertyBuilder.b, mappedPropertyName);
                        setBuilder.j();
                        w2_2.B((w2_2) setBuilder.b, filterIndex, (a3_2) propertyBuilder.h());
                        filterSets.set(i, (w2_2) setBuilder.h());
                    }
                }
            }
        }

        // Replace the stored filters in one transaction; a set whose filters fail to store is removed again
        store.ensureStarted();
        store.ensureStarted();
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(filterSets);
        // The transaction covers both deletes and every insert. If any call throws, endTransaction
        // in the finally runs without setTransactionSuccessful and all of it is rolled back.
        SQLiteDatabase database = store.getDatabase();
        database.beginTransaction();
        try {
            store.ensureStarted();
            store.ensureStarted();
            Preconditions.checkNotEmpty(appId);
            SQLiteDatabase db = store.getDatabase();
            int seed = NameMapper.seed();
            String eventTable = NameMapper.decode(3, 55,
                    seed * 3 % seed == 0 ? "" : TextDecoder.decodeText(86, ""));
            int seed2 = NameMapper.seed();
            // Clears every existing row for the app in both tables before inserting, so sets
            // dropped from the new config disappear.
            db.delete(eventTable, NameMapper.decode(5, 28, seed2 * 4 % seed2 != 0 ? ResourceUtils.decode(15, "") : ""),
                    new String[]{appId});
            int seed3 = NameMapper.seed();
            String propertyTable = NameMapper.decode(5, 108, seed3 * 2 % seed3 == 0 ? "" : NameMapper.decode(125, 36, ""));
            int seed4 = NameMapper.seed();
            db.delete(propertyTable, NameMapper.decode(5, 53, seed4 * 5 % seed4 != 0 ? StringHelper.decode(99, 6, "") : ""),
                    new String[]{appId});
            filterSetLoop:
            for (w2_2 filterSet : (ArrayList<w2_2>) filterSets) {
                store.ensureStarted();
                store.ensureStarted();
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotNull(filterSet);
                // A set failing J() is skipped with a warning; it is also recorded as null in the
                // id list below.
                if (!filterSet.J()) {
                    LogHelper warnLogger = store.getLogger().warnLogger;
                    int seed5 = NameMapper.seed();
                    String message = NameMapper.decode(4, 104,
                            seed5 * 3 % seed5 != 0 ? AppUtils.decode(52, "")
                            : "");
                    warnLogger.logWithValue(AppLogger.toSensitiveString(appId), message);
                    continue;
                }
                int filterSetId = filterSet.y();
                // Every event filter must pass N() and every property filter must pass I() before
                // anything is inserted. One failure skips the whole set through the labeled
                // continue, logging the set id.
                for (x2_2 eventFilter : filterSet.H()) {
                    if (!eventFilter.N()) {
                        LogHelper warnLogger = store.getLogger().warnLogger;
                        int seed5 = NameMapper.seed();
                        String message = NameMapper.decode(5, 125,
                                seed5 * 2 % seed5 == 0
                                ? ""
                                : c1.v(9, 17,
                                ""));
                        warnLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), message, filterSetId);
                        continue filterSetLoop;
                    }
                }
                for (a3_2 propertyFilter : filterSet.I()) {
                    if (!propertyFilter.I()) {
                        LogHelper warnLogger = store.getLogger().warnLogger;
                        int seed5 = NameMapper.seed();
                        String message = NameMapper.decode(2, 84,
                                seed5 * 5 % seed5 == 0
                                ? ""
                                : ScanHelper.decode("", 100, 39));
                        warnLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), message, filterSetId);
                        continue filterSetLoop;
                    }
                }
                // Inserts event filters first, then property filters; the first insert reporting
                // false stops further inserts for this set.
                boolean stored = true;
                for (x2_2 eventFilter : filterSet.H()) {
                    if (!store.storeEventFilter(appId, filterSetId, eventFilter)) {
                        stored = false;
                        break;
                    }
                }
                if (stored) {
                    for (a3_2 propertyFilter : filterSet.I()) {
                        if (!store.storePropertyFilter(appId, filterSetId, propertyFilter)) {
                            stored = false;
                            break;
                        }
                    }
                }
                // The deletes are scoped to this app id and set id, so rows of other sets stay and
                // the transaction still commits for them.
                if (!stored) {
                    store.ensureStarted();
                    store.ensureStarted();
                    Preconditions.checkNotEmpty(appId);
                    SQLiteDatabase cleanupDb = store.getDatabase();
                    int seed6 = NameMapper.seed();
                    String eventFilterTable = NameMapper.decode(3, 11,
                            seed6 * 4 % seed6 != 0 ? ResourceUtils.decode(74, "")
                            : "");
                    int seed7 = NameMapper.seed();
                    cleanupDb.delete(eventFilterTable,
                            NameMapper.decode(5, 25,
                            seed7 * 5 % seed7 == 0 ? "" : NameMapper.decode(41, 80, "")),
                            new String[]{appId, String.valueOf(filterSetId)});
                    int seed8 = NameMapper.seed();
                    String propertyFilterTable = NameMapper.decode(4, 79,
                            seed8 * 4 % seed8 == 0 ? ""
                            : AppUtils.decode(51, 109, ""));
                    int seed9 = NameMapper.seed();
                    cleanupDb.delete(propertyFilterTable,
                            NameMapper.decode(1, 96,
                            seed9 * 2 % seed9 != 0 ? NameMapper.decode(52, 39, "")
                            : ""), new String[]{appId, String.valueOf(filterSetId)});
                }
            }
            // The id list keeps one slot per set in list order, with null only for sets failing
            // J(). Sets skipped for invalid filters or failed inserts still contribute their id.
            ArrayList filterSetIds = new ArrayList<>();
            for (w2_2 filterSet : (ArrayList<w2_2>) filterSets) {
                filterSetIds.add(filterSet.J() ? Integer.valueOf(filterSet.y()) : null);
            }
            store.updateFilterSetIds(appId, filterSetIds);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        byte[] serialized;
        try {
            // Applies i3_2.A to the builder before serializing; the resulting build is both what
            // gets stored and what ends up in appConfigs.
            builder.j();
            i3_2.A(builder.b);
            serialized = ((i3_2) builder.h()).j();
        } catch (RuntimeException e) {
            AppLogger logger = this.getLogger();
            int seed = AppUtils.secondSeed();
            String message = AppUtils.decode(5, 118,
                    seed * 3 % seed != 0 ? ResourceUtils.decode(11, "")
                    : "");
            NamedValue sensitiveAppId = AppLogger.toSensitiveString(appId);
            logger.warnLogger.logWithTwoValues(sensitiveAppId, message, e);
            serialized = data;
        }

        EventStore updateStore = this.getSchedulerState();
        Preconditions.checkNotEmpty(appId);
        updateStore.ensureStarted();
        updateStore.ensureStarted();
        // One row update sets the serialized bytes and both id strings for the app.
        ContentValues values = new ContentValues();
        int seed = AppUtils.secondSeed();
        values.put(AppUtils.decode(5, 77, seed * 4 % seed != 0 ? ScanHelper.decode(126, "") : ""), serialized);
        int seed2 = AppUtils.secondSeed();
        values.put(AppUtils.decode(2, 22, seed2 * 4 % seed2 == 0 ? "" : AppUtils.decode(92, 96, "")), appIdValue);
        int seed3 = AppUtils.secondSeed();
        values.put(AppUtils.decode(5,
                110,
                seed3 * 5 % seed3 == 0 ? "" : AppUtils.decode(121, 76, "")), instanceIdValue);
        try {
            SQLiteDatabase db = updateStore.getDatabase();
            int seed4 = AppUtils.secondSeed();
            String table = AppUtils.decode(4, 52, seed4 * 5 % seed4 != 0 ? TextDecoder.decodeText(73, "") : "");
            int seed5 = AppUtils.secondSeed();
            // update returns the number of rows changed. Zero means no row exists for the app;
            // that is logged as an error and no row is inserted.
            if (db.update(table,
                    values,
                    AppUtils.decode(5,
                            33,
                            seed5 * 4 % seed5 != 0 ? TextDecoder.decodeText(12, "") : ""),
                    new String[]{appId}) == 0L) {
                LogHelper errorLogger = updateStore.getLogger().errorLogger;
                int seed6 = AppUtils.secondSeed();
                String message = AppUtils.decode(4, 41, seed6 * 3 % seed6 != 0 ? AppUtils.decode(63, "") : "");
                errorLogger.logWithValue(AppLogger.toSensitiveString(appId), message);
            }
        } catch (SQLiteException e) {
            AppLogger logger = updateStore.getLogger();
            int seed6 = AppUtils.secondSeed();
            String message = AppUtils.decode(4, 45, seed6 * 4 % seed6 == 0 ? "" : ScanHelper.decode("", 54, 109));
            NamedValue sensitiveAppId = AppLogger.toSensitiveString(appId);
            logger.errorLogger.logWithTwoValues(sensitiveAppId, message, e);
        }
        // Replaces the entry stored earlier with the build made after i3_2.A, so appConfigs now
        // holds a different build from the one updateConfigCache received.
        configs.put(appId, (i3_2) builder.h());
    }

    /**
     * Returns the stored rate for the event, or 1 when the app has no rate map or the event has no
     * entry; a stored 10 returns 10.
     */
    public final int getSampleRate(String appId, String eventName) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        Map rates = (Map) this.sampleRates.getOrDefault(appId, null);
        if (rates != null) {
            Integer rate = (Integer) rates.get(eventName);
            if (rate == null) {
                return 1;
            }
            return rate;
        }
        return 1;
    }

    /**
     * Loads the app if needed, then reads the consent map. A missing map (no record, option off or
     * no S()) or a missing type gives false.
     */
    public final boolean getConsentSetting(String appId, ConsentSettings.Type2 type) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        SimpleArrayMap consents = this.consentMaps;
        if ((consents.getOrDefault(appId, null) != null) &&
                (((Map) consents.getOrDefault(appId, null)).containsKey(type))) {
            return (Boolean) ((Map) consents.getOrDefault(appId, null)).get(type);
        }
        return false;
    }

    /**
     * Maps the four listed f3_2.e_2 constants to consent types and returns null for any other;
     * both populators use that null to drop the entry.
     */
    public static ConsentSettings.Type2 toConsentType(f3_2.e_2 value) {
        switch (value) {
            case c:
                return ConsentSettings.Type2.FIRST;
            case d:
                return ConsentSettings.Type2.SECOND;
            case e:
                return ConsentSettings.Type2.THIRD;
            case f:
                return ConsentSettings.Type2.FOURTH;
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map on each call. An entry counts as granted only when its z() is f3_2.d_2.c,
     * and a later entry for the same type overwrites an earlier one.
     */
    public final void populateConsentMap(String appId, i3_2 config) {
        if (!config.S()) {
            return;
        }
        HashMap consents = new HashMap<>();
        for (f3_2.a_2 entry : config.E().B()) {
            boolean granted = entry.z() == f3_2.d_2.c;
            ConsentSettings.Type2 type = toConsentType(entry.A());
            if (type != null) {
                consents.put(type, granted);
            }
        }
        this.consentMaps.put(appId, consents);
    }

    /**
     * Records a source-to-target pair only when both ends convert; a later pair for the same
     * source wins.
     */
    public final void populateConsentOverrides(String appId, i3_2 config) {
        if (!config.S()) {
            return;
        }
        HashMap overrides = new HashMap<>();
        for (f3_2.c_2 entry : config.E().C()) {
            ConsentSettings.Type2 source = toConsentType(entry.A());
            ConsentSettings.Type2 target = toConsentType(entry.z());
            if ((source != null) && (target != null)) {
                overrides.put(source, target);
            }
        }
        this.consentOverrides.put(appId, overrides);
    }

    /**
     * Loads the config through getConfig and returns E() only when S() holds, otherwise null.
     */
    public final f3_2 getConsentConfig(String appId) {
        i3_2 config = this.getConfig(appId);
        if ((config != null) && config.S()) {
            return config.E();
        }
        return null;
    }

    /**
     * Drops only the config entry. The other maps keep their values until the next
     * ensureConfigLoaded finds the config missing and reloads all of them from the database.
     */
    public final void removeConfig(String appId) {
        ensureStarted();
        appConfigs.remove(appId);
    }

    // -----------------------------------------------------------------------
    // Queries
    // -----------------------------------------------------------------------
    public final i3_2 getConfig(String appId) {
        // Loads on demand first, so a null result means no stored record exists for the app.
        this.ensureStarted();
        this.ensureStarted();
        Preconditions.checkNotEmpty(appId);
        this.ensureConfigLoaded(appId);
        return (i3_2) this.appConfigs.getOrDefault(appId, null);
    }

    /**
     * Keeps the cache in step with a config. A zero y() count evicts the app's entry; any other
     * count builds a new a0_2 from the first P() entry and stores it under the app id.
     */
    public final void updateConfigCache(String appId, i3_2 config) {
        if (config.y() == 0) {
            LruCache cache = this.configCache;
            // A null app id is rejected before the lock is taken, with an empty message.
            if (appId == null) {
                throw new NullPointerException("");
            }
            synchronized (cache) {
                // Trims only after an actual removal.
                if (cache.remove(appId) != null) {
                    cache.trimToSize(cache.maxSize());
                }
                return;
            }
        }
        LogHelper verboseLogger = this.getLogger().verboseLogger;
        int seed = AppUtils.seed();
        String countMessage = AppUtils.decode(1,
                seed * 2 % seed == 0 ? "" : AppUtils.decode(120, 83, ""));
        verboseLogger.logWithValue(config.y(), countMessage);
        // Only the first P() entry is used, whatever the y() count.
        k4_2 program = (k4_2) config.P().get(0);
        try {
            if (false) {
                throw (x0_2) null;
            }
            a0_2 engine = new a0_2();
            int seed1 = AppUtils.seed();
            String firstName = AppUtils.decode(1,
                    seed1 * 3 % seed1 != 0 ? ScanHelper.decode("", 49, 100) : "");
            // Three callables are registered under decoded names before the program runs: two are
            // bound to this store and the app id, and one to this store and the number 1.
            ConfigValueTask valueTask = new ConfigValueTask(this, appId);
            engine.a_5.d.a_5.put(firstName, valueTask);
            int seed2 = AppUtils.seed();
            String secondName = AppUtils.decode(1,
                    seed2 * 2 % seed2 != 0 ? c1.v(106, 87, "") : "");
            ConfigLoadTask loadTask = new ConfigLoadTask(this, appId);
            engine.a_5.d.a_5.put(secondName, loadTask);
            int seed3 = AppUtils.seed();
            String thirdName = AppUtils.decode(5,
                    seed3 * 2 % seed3 != 0 ? StringHelper.decode(113, 73, "") : "");
            ModuleTaskCallable moduleTask = new ModuleTaskCallable(this, 1);
            engine.a_5.d.a_5.put(thirdName, moduleTask);
            // The entry is cached only after engine.a(program) returns. If that throws x0_2, the
            // handler logs the app id and the previous cache entry stays.
            engine.a(program);
            this.configCache.put(appId, engine);
            LogHelper programLogger = this.getLogger().verboseLogger;
            int seed4 = AppUtils.seed();
            programLogger.logWithTwoValues(appId, AppUtils.decode(5,
                    seed4 * 4 % seed4 == 0 ? "" : StringHelper.decode(101, 117, "")), program.y().y());
            // Logs the z() value of each B() item of the program at verbose level.
            for (j4_2 item : program.y().B()) {
                LogHelper itemLogger = this.getLogger().verboseLogger;
                int seed5 = AppUtils.seed();
                String itemMessage = AppUtils.decode(2,
                        seed5 * 5 % seed5 == 0 ? "" : NameMapper.decode(37, 55, ""));
                itemLogger.logWithValue(item.z(), itemMessage);
            }
        } catch (x0_2 e) {
            LogHelper errorLogger = this.getLogger().errorLogger;
            int seed1 = AppUtils.seed();
            errorLogger.logWithValue(appId,
                    AppUtils.decode(2,
                            seed1 * 3 % seed1 == 0 ? "" : TextDecoder.decodeText(7, "")));
        }
    }

    /**
     * Three names from TextHelper.decodeLabel always give true without consulting the config. Any
     * other name is true only when the app's disabled map holds true for it.
     */
    public final boolean isFlagEnabled(String appId, String eventName) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        int seed = TextHelper.getSeed();
        if (TextHelper.decodeLabel(46, 1, seed * 5 % seed == 0 ? "" : TextHelper.decodeLabel(68, 86, ""))
                .equals(eventName)) {
            return true;
        }
        int seed2 = TextHelper.getSeed();
        if (!TextHelper.decodeLabel(26, 5, seed2 * 3 % seed2 != 0 ? TextDecoder.decodeText(57, "") : "").equals(eventName)) {
            int seed3 = TextHelper.getSeed();
            if (!TextHelper.decodeLabel(32, 4, seed3 * 3 % seed3 == 0 ? "" : TextHelper.decodeLabel(38, 58, "")).equals(eventName)) {
                // Looked up by the caller's name, which must match the mapped name since
                // processConfigEvents keys this map after renaming.
                Map flags = (Map) this.disabledFlags.getOrDefault(appId, null);
                if (flags != null) {
                    Boolean flag = (Boolean) flags.get(eventName);
                    if (flag == null) {
                        return false;
                    }
                    return flag;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Grants the name when a resolved property is present but empty and the name is in the
     * matching EventNameRules list, checked for two property-and-list pairs. Otherwise it falls
     * back to the enabled map, defaulting to false.
     */
    public final boolean isEventNameAllowed(String appId, String eventName) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.isValueEmpty(appId) && EventNameRules.isInFirstList(eventName)) {
            return true;
        }
        if (this.isOtherValueEmpty(appId) && EventNameRules.isInSecondList(eventName)) {
            return true;
        }
        Map flags = (Map) this.enabledFlags.getOrDefault(appId, null);
        if (flags != null) {
            Boolean flag = (Boolean) flags.get(eventName);
            if (flag == null) {
                return false;
            }
            return flag;
        }
        return false;
    }

    /**
     * Never loads from the database. It is true only when the in-memory config exists with a
     * nonzero y() count, the same count that decides eviction in updateConfigCache.
     */
    public final boolean hasValidConfig(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        i3_2 config = (i3_2) this.appConfigs.getOrDefault(appId, null);
        if (config == null) {
            return false;
        }
        return config.y() != 0;
    }

    /**
     * The feature checks below share one shape: load if needed, then test the app's name set for
     * one or two decoded names. A null set from a missing record gives false.
     */
    public final boolean isDeepLinkEnabled(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.eventSets.getOrDefault(appId, null) != null) {
            Set names = (Set) this.eventSets.getOrDefault(appId, null);
            int seed = ScanHelper.seed();
            if (names.contains(ScanHelper.decode(seed * 3 % seed != 0 ? ResourceUtils.decode(51, "") : "", 48, 4))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when either of two decoded names is in the set.
     */
    public final boolean isAnalyticsStorageEnabled(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.eventSets.getOrDefault(appId, null) != null) {
            Set names = (Set) this.eventSets.getOrDefault(appId, null);
            int seed = ScanHelper.secondSeed();
            if (!names.contains(ScanHelper.decode(4, seed * 4 % seed == 0 ? "" : NameMapper.decode(27, 104, "")))) {
                Set names2 = (Set) this.eventSets.getOrDefault(appId, null);
                int seed2 = ScanHelper.secondSeed();
                if (!names2.contains(ScanHelper.decode(2, seed2 * 4 % seed2 == 0 ? "" : StringHelper.decode(25, 67, "")))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True when the set holds the single name from c1.v.
     */
    public final boolean isAdStorageEnabled(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.eventSets.getOrDefault(appId, null) != null) {
            Set names = (Set) this.eventSets.getOrDefault(appId, null);
            int seed = c1.u();
            if (names.contains(c1.v(32, 5, seed * 4 % seed != 0 ? ScanHelper.decode(59, "") : ""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the set holds the single name from ScanHelper.decode.
     */
    public final boolean isAdsPersonalized(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.eventSets.getOrDefault(appId, null) != null) {
            Set names = (Set) this.eventSets.getOrDefault(appId, null);
            int seed = ScanHelper.seed();
            if (names.contains(ScanHelper.decode(seed * 2 % seed == 0 ? "" : ResourceUtils.decode(56, ""), 19, 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when either of two names from StringHelper.decode is in the set.
     */
    public final boolean isRemoteConfigEnabled(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.eventSets.getOrDefault(appId, null) != null) {
            Set names = (Set) this.eventSets.getOrDefault(appId, null);
            int seed = StringHelper.seed();
            if (!names.contains(StringHelper.decode(3, 101, seed * 5 % seed == 0 ? "" : AppUtils.decode(71, 125, "")))) {
                Set names2 = (Set) this.eventSets.getOrDefault(appId, null);
                int seed2 = StringHelper.seed();
                if (!names2.contains(StringHelper.decode(5, 98, seed2 * 4 % seed2 != 0 ? AppUtils.decode(104, 32, "") : ""))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // The name of the config feature that keeps the secondary id out of the app's bundles: a hidden string
    // of the program that is not written out here.
    public static final String SECONDARY_ID_RESTRICTION = "";

    // Whether the app's config keeps the secondary id out of its bundles.
    public final boolean isRestricted(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        // A null set, as left after a missing record, gives false.
        Set names = (Set) this.eventSets.getOrDefault(appId, null);
        return names != null && names.contains(SECONDARY_ID_RESTRICTION);
    }

    /**
     * True when the set holds the single name from AppUtils.decode.
     */
    public final boolean isAppDebugEnabled(String appId) {
        this.ensureStarted();
        this.ensureConfigLoaded(appId);
        if (this.eventSets.getOrDefault(appId, null) != null) {
            Set names = (Set) this.eventSets.getOrDefault(appId, null);
            int seed = AppUtils.secondSeed();
            if (names.contains(AppUtils.decode(5, 113, seed * 2 % seed != 0 ? AppUtils.decode(116, 5, "") : ""))) {
                return true;
            }
        }
        return false;
    }

    // -----------------------------------------------------------------------
    // Property resolution — Resolver interface implementation
    // -----------------------------------------------------------------------
    @Override
    public final String resolve(String appId, String key) {
        // Returns null when the app has no property map or the key is absent; the map comes from
        // buildPropertyMap over Q().
        ensureStarted();
        ensureConfigLoaded(appId);
        Map properties = (Map) this.appProperties.getOrDefault(appId, null);
        if (properties != null) {
            return (String) properties.get(key);
        }
        return null;
    }

    /**
     * Loads from the database only when the in-memory config is null. A non-null entry is kept as
     * is, so the result from storeConfig is not re-read.
     */
    public final void ensureConfigLoaded(String appId) {
        ensureStarted();
        ensureStarted();
        Preconditions.checkNotEmpty(appId);
        SimpleArrayMap configs = this.appConfigs;
        if (configs.getOrDefault(appId, null) == null) {
            // A missing record writes null into every map, so queries see no config. Because the
            // config stays null, the database is asked again on the next call.
            ConfigRecord record = this.getSchedulerState().loadConfigRecord(appId);
            if (record == null) {
                this.appProperties.put(appId, null);
                this.enabledFlags.put(appId, null);
                this.eventSets.put(appId, null);
                this.disabledFlags.put(appId, null);
                configs.put(appId, null);
                this.appVersions.put(appId, null);
                this.appIds.put(appId, null);
                this.appInstanceIds.put(appId, null);
                this.sampleRates.put(appId, null);
                this.consentMaps.put(appId, null);
                this.consentOverrides.put(appId, null);
                return;
            }
            // Mirrors storeConfig's in-memory steps, taking the record's first field as the bytes
            // and its second and third as the two id strings, but writes no filter rows and
            // nothing to the database.
            i3_2.a_2 builder = this.parseConfig(appId, (byte[]) record.first).u();
            this.processConfigEvents(appId, builder);
            this.appProperties.put(appId, buildPropertyMap((i3_2) builder.h()));
            configs.put(appId, (i3_2) builder.h());
            this.updateConfigCache(appId, (i3_2) builder.h());
            this.appVersions.put(appId, builder.b.M());
            this.appIds.put(appId, (String) record.second);
            this.appInstanceIds.put(appId, (String) record.third);
            ub_2.a();
            if (this.getOptions().resolveBoolean(null, AppSettings.booleanSettingO)) {
                this.populateConsentMap(appId, (i3_2) builder.h());
                this.populateConsentOverrides(appId, (i3_2) builder.h());
            }
        }
    }

    /**
     * Maps each Q() entry's z() to its A(); a repeated key keeps the last value.
     */
    public static ArrayMap buildPropertyMap(i3_2 config) {
        ArrayMap map = new ArrayMap<>();
        for (l3_2 prop : (l8_2<l3_2>) config.Q()) {
            map.put(prop.z(), prop.A());
        }
        return map;
    }

    /**
     * True only when the resolved value is exactly empty; a missing key resolves to null and gives
     * false.
     */
    public final boolean isValueEmpty(String appId) {
        int seed = c1.u();
        return ""
                .equals(resolve(appId,
                c1.v(43, 2,
                seed * 2 % seed != 0 ? ScanHelper.decode("", 14, 90) : "")));
    }

    /**
     * Same test for a second key, paired by isEventNameAllowed with EventNameRules' second list.
     */
    public final boolean isOtherValueEmpty(String appId) {
        int seed = ScanHelper.seed();
        return ""
                .equals(resolve(appId,
                ScanHelper.decode(seed * 4 % seed == 0 ? ""
                : ScanHelper.decode(58, ""), 7, 2)));
    }
}
