/*
 * Builds and owns the app's persistent configuration stores, and routes table records and text
 * updates either to a session or to shared caches. The constructor compares a cached version with
 * the remote one and opens every store inside one database transaction. It then saves the new
 * version. The entry and update methods share one rule: a non-null session handles ids of 1000 and
 * up or -2 and below, while ids -1..999, or any id without a session, go to entryCache or
 * pendingQueue. checkConfig, resetDefaults and getVersion read and rewrite numbered string slots
 * of prefs.
 */
package app.config5;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.clearcut.x2_2;
import com.google.android.gms.internal.measurement.c1;

import app.actions.AppUtils;
import app.cache2.StatsSink;
import app.config.ConfigRunner;
import app.config.Navigator;
import app.config.ServiceRegistry;
import app.config2.AppController;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.session.InterfaceSession;
import app.table.FlaggedText;
import app.table.TableRecord;
import app.util.ScanHelper;
import download.PackageDownloader;
import logging2.CrashReporter;
import metrics.MetricsSink;
import severity.LogLevel2;
import store.BasicStore;
import store.ListStore;
import store.PrefStorage;
import store.PrefixedStore;
import store.ScopedStore;
import store.SessionHolder;
import store.SilentListStore;
import store.Store;
import store.StoreRegistry;
import store.ValueStore;
import store.VectorStore;
import strings.StringHelper;
import textutil.StringDecryptorC;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

public final class ConfigManager {
    public static ConfigManager instance;
    public boolean initialized = true;
    /**
     * Holds FlaggedText updates that no session takes; its keys are what getDeletedIds returns.
     */
    public final KeyedEntryCache pendingQueue;
    /**
     * Holds TableRecords with no owning session; ids 900..999 are also persisted, encoded, in its
     * ListStore.
     */
    public final EntryCache entryCache;
    /**
     * Eleven-slot settings cache; slot 3 is written by setLastSeen.
     */
    public final SettingsCache settings;
    public final StringTable userStore;
    /**
     * Numbered string slots used by checkConfig, resetDefaults and getVersion; slot 0 holds the
     * current version.
     */
    public final ResourceTable prefs;
    public final PrimaryStore props;
    public final SessionManager sessions;
    public final com.google.android.gms.internal.vision.d_2 scanner;
    public final x2_2 dispatcher;
    /**
     * Opens each named store; flush walks its stores table.
     */
    public final StoreRegistry storage;
    /**
     * The steps run in a fixed order: versions first, then a transaction around all store
     * openings, then saving newVersion. If anything throws earlier, the preference keeps the old
     * version and the next start compares again.
     */
    public ConfigManager() {
        final Navigator navigator = ServiceRegistry.getNavigator();
        final int k0 = app.model3.TextHelper.seed();
        final String k1 = app.model3.TextHelper.text(98, 5,
                k0
                        * 2 % k0
                        == 0
                        ? ""
                        : ScanHelper.xorWithKey("", 20, 15));
        final String cacheVal = ((AppController) navigator).getPreference(
                k1, "");
        // parseInt throws NumberFormatException unless the preference holds an integer string, so
        // construction fails on a missing or malformed value.
        int cachedVersion = Integer.parseInt(cacheVal);
        final int k2 = c1.u();
        final String key2 = c1.v(38, 5,
                k2
                        * 3 % k2
                        != 0
                        ? StringDecryptorC.text(96, "")
                        : "");
        boolean reloadRequired;
        int newVersion;
        // Any failure fetching the remote version is reported and treated as version 0, so a
        // cached 0 then counts as unchanged.
        try {
            newVersion = ((AppController) ServiceRegistry.getNavigator()).getConfigInt(key2);
        } catch(Exception ex) {
            CrashReporter.instance.reportError(ex, LogLevel2.CONFIG);
            newVersion = 0;
        }
        // Example: cached 4 and remote 5 give reloadRequired true, which lets SettingsCache accept
        // a changed slot 5 instead of throwing.
        reloadRequired = cachedVersion != newVersion;
        // The store openings below run inside one transaction on the image loader's database when
        // it is open; an SQLite failure is only reported, and construction continues without a
        // transaction.
        SQLiteDatabase db = ServiceRegistry.getImageLoader().holder.database;
        try {
            if(db != null && db.isOpen())
                db.beginTransaction();
        } catch(SQLiteException ex) {
            CrashReporter.instance.reportError(ex, LogLevel2.DATABASE);
            final int k3 = ResourceUtils.seed();
            ResourceUtils.text(
                    5,
                    k3
                            * 5 % k3
                            == 0
                            ? ""
                            : StringDecryptorC.text(79, ""));
            final int k4 = ResourceUtils.seed();
            ResourceUtils.text(
                    4,
                    k4
                            * 3 % k4
                            != 0
                            ? StringHelper.text(77, 2, "")
                            : "");
        }
        // Both versions go to the registry, which opens the stores below by name.
        storage = new StoreRegistry(cachedVersion, newVersion);
        final int k5 = app.model3.TextHelper.seed();
        // reloadRequired is passed as forceUpdate, so after a version change the decoded content
        // in slot 5 is rewritten rather than rejected with CacheException.
        settings = new SettingsCache(
                (ValueStore) storage.open(
                        app.model3.TextHelper.text(36, 1,
                                k5
                                        * 3 % k5
                                        != 0
                                        ? ScanHelper.xorTransform(102, "")
                                        : "")),
                reloadRequired);
        final int k6 = app.model3.TextHelper.seed();
        entryCache = new EntryCache(
                (ListStore) storage.open(
                        app.model3.TextHelper.text(66, 2,
                                k6
                                        * 4 % k6
                                        != 0
                                        ? TextHelper.text(
                                        33,
                                        "")
                                        : "")));
        new Hashtable();
        new Hashtable();
        final int k7 = app.model3.TextHelper.seed();
        pendingQueue = new KeyedEntryCache(
                (SilentListStore) storage.open(
                        app.model3.TextHelper.text(14, 3,
                                k7
                                        * 2 % k7
                                        != 0
                                        ? ScanHelper.xorTransform(32, "")
                                        : "")));
        final int k8 = app.model3.TextHelper.seed();
        dispatcher = new x2_2(
                (VectorStore) storage.open(
                        app.model3.TextHelper.text(74, 4,
                                k8
                                        * 3 % k8
                                        != 0
                                        ? StringDecryptorC.text(47, "")
                                        : "")));
        final int k9 = app.model3.TextHelper.seed();
        final SessionHolder sessionHolder = (SessionHolder) storage.open(
                app.model3.TextHelper.text(78, 6,
                        k9
                                * 4 % k9
                                != 0
                                ? AppUtils.text(
                                80,
                                123,
                                "")
                                : ""));
        sessions = new SessionManager();
        final int k10 = app.model3.TextHelper.seed();
        userStore = new StringTable(
                (ScopedStore) storage.open(
                        app.model3.TextHelper.text(25, 5,
                                k10
                                        * 4 % k10
                                        == 0
                                        ? ""
                                        : ScanHelper.xorWithKey("", 55, 80))));
        final int k11 = app.model3.TextHelper.seed();
        scanner = new com.google.android.gms.internal.vision.d_2(
                 (BasicStore) storage.open(
                        app.model3.TextHelper.text(56, 5,
                                k11
                                        * 3 % k11
                                        != 0
                                        ? ScanHelper.xorTransform(62, "")
                                        : "")));
        final int k12 = app.model3.TextHelper.seed();
        prefs = new ResourceTable(
                (PrefStorage) storage.open(
                        app.model3.TextHelper.text(124, 2,
                                k12
                                        * 5 % k12
                                        == 0
                                        ? ""
                                        : ScanHelper.xorTransform(40, ""))));
        final int k13 = app.model3.TextHelper.seed();
        props = new PrimaryStore(
                (PrefixedStore) storage.open(
                        app.model3.TextHelper.text(19, 2,
                                k13
                                        * 4 % k13
                                        == 0
                                        ? ""
                                        : ScanHelper.xorTransform(32, ""))));
        // The database reference is fetched again, and the transaction is committed only if that
        // database is still open.
        db = ServiceRegistry.getImageLoader().holder.database;
        try {
            if(db != null && db.isOpen()) {
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        } catch(SQLiteException ex){
            CrashReporter.instance.reportError(ex, LogLevel2.DATABASE);
            final int k14 = app.model3.TextHelper.seed();
            app.model3.TextHelper.text(
                    108,
                    5,
                    k14
                            * 3 % k14
                            == 0
                            ? ""
                            : c1.v(6, 91, "")
            );
            final int k15 = app.model3.TextHelper.seed();
            app.model3.TextHelper.text(
                    114,
                    3,
                    k15
                            * 5 % k15
                            == 0
                            ? ""
                            : AppUtils.text(
                            25,
                            82,
                            "")
            );
        }
        // newVersion is saved under the preference key so the next construction compares against
        // it; this runs only after every store opened without throwing.
        int k16;
        ((AppController) ServiceRegistry.getNavigator()).storeString(
                app.model3.TextHelper.text(12, 1,
                        (k16 = app.model3.TextHelper.seed())
                                * 3 % k16
                                != 0
                                ? StringDecryptorC.text(108, "")
                                : ""), String.valueOf(newVersion));
    }
    /**
     * A record goes to the session's defaultListener only when a session is given and its number
     * is 1000 or more, or -2 or less; otherwise it goes to entryCache. Example: number 1500 with a
     * session goes to the session, while number 950 goes to entryCache with or without one.
     */
    public final void dispatchEntry(InterfaceSession target, TableRecord record) {
        boolean nonSpecial = target != null;
        if(nonSpecial) {
            if(record.number < 1000 && record.number > -2){
                nonSpecial = false;
            }
        }
        if(nonSpecial){
            target.defaultListener.addItem(record);
        } else {
            // Ids 900..999 are also persisted. A record with zero columns and zero rows deletes
            // the entry from both cache and store. Any other record is serialized, encoded with
            // the store key and written under its number before being cached.
            if(entryCache.isSpecialId(record.number)){
                if(record.columnCount == 0 && record.rowCount == 0){
                    entryCache.removeEntry(record.number);
                } else {
                    ListStore cacheAccess = entryCache.store;
                    // The record keeps a reference to the store it was written to.
                    record.store = cacheAccess;
                    String output = androidx.fragment.app.e_2.n(record.serialize(), cacheAccess.key);
                    cacheAccess.write(record.number, output);
                    entryCache.addItem(record);
                }
            } else
                entryCache.addItem(record);
        }
        // sessionId stays null when there is no session, and also when a record with a session
        // went to entryCache because of its number.
        String sessionId = null;
        if(target != null)
            sessionId = target.key();
        TextHelper statsHelper = TextHelper.getInstance();
        String numStr = String.valueOf(record.number);
        int stateFlag = record.selectedIndex;
        String[][] values = record.toMatrix();
        MetricsSink sink = ServiceRegistry.networkClient;
        // Stats are sent only when the network client is an active StatsSink; the key is the
        // record number as text.
        if(sink != null && ((StatsSink) sink).isActive()){
            sink = ServiceRegistry.networkClient;
            String key = numStr == null ? "" : numStr;
            ((StatsSink) sink).report(sessionId, key, stateFlag, values);
        }
    }
    /**
     * Uses the same routing as dispatchEntry, but queued updates go to pendingQueue.processEntry.
     * sessionKey is set only on the direct path, so recordText gets null for queued updates.
     */
    public final void dispatchUpdate(InterfaceSession target, FlaggedText update) {
        boolean dispatchDirect = target != null;
        String sessionKey = null;
        if(dispatchDirect){
            if(update.number < 1000 && update.number > -2)
                dispatchDirect = false;
        }
        if(dispatchDirect){
            target.listener.addItem(update);
            sessionKey = target.key();
        } else {
            pendingQueue.processEntry(update);
        }
        TextHelper helper = TextHelper.getInstance();
        String ident = String.valueOf(update.number);
        String msg = update.text;
        TextHelper.recordText(sessionKey, ident, msg);
    }
    /**
     * Compares slot 1 with the current version in slot 0 and decides whether to start a transfer
     * through the shared PackageDownloader, which is created on first use and given request id 6.
     * Slots 0, 1, 2 and 27 must hold integer strings or parseInt throws. The method returns false
     * only after dispatching command 2.
     */
    public final boolean checkConfig(boolean force) {
        if(PackageDownloader.instance == null)
            PackageDownloader.instance = new PackageDownloader();
        PackageDownloader downloader = PackageDownloader.instance;
        downloader.requestId = 6;
        int existingVersion = Integer.parseInt(prefs.getString(1));
        if(existingVersion == getVersion()){
            // Example: slot 0 = 5, slot 1 = 5 and slot 27 = 7 copy 7 into slot 0, run the transfer
            // and return true.
            if(getVersion() != Integer.parseInt(prefs.getString(27))){
                prefs.setString(0, "" + Integer.parseInt(prefs.getString(27)));
                downloader.runTransfer();
                return true;
            } else {
                // When all versions match, the transfer runs only if the version is 0 or force is
                // set; otherwise ConfigRunner gets command 2.
                if(getVersion() == 0 || force) {
                    downloader.runTransfer();
                    return true;
                } else {
                    ConfigRunner.getInstance().dispatchCommand(2);
                    return false;
                }
            }
        } else {
            // When slot 1 differs from slot 0 the result is always true, but the transfer starts
            // only if slot 2 parses to 0.
            if(Integer.parseInt(prefs.getString(2)) == 0)
                downloader.runTransfer();
            return true;
        }
    }
    /**
     * Reads with the same routing as dispatchEntry. On a cache miss for ids 900..999, the stored
     * text is read, decoded with the store key, parsed and cached, so later reads hit memory.
     * Other misses, or a stored value that is missing or decodes to null, return null.
     */
    public final TableRecord getEntry(InterfaceSession target, int id) {
        Integer entryId = id;
        boolean shouldDispatch = target != null;
        if(shouldDispatch){
            if(entryId.intValue() < 1000 && entryId.intValue() > -2){
                shouldDispatch = false;
            }
        }
        if(shouldDispatch){
            return (TableRecord) target.defaultListener.getItem(id);
        } else {
            EntryCache cacheAccess = entryCache;
            TableRecord cached = (TableRecord) cacheAccess.getItem(id);
            if(cached == null && cacheAccess.isSpecialId(id)){
                ListStore accessor = cacheAccess.store;
                String data = accessor.read(id);
                String decoded = null;
                if(data != null) {
                    decoded = androidx.fragment.app.e_2.d(data, accessor.key);
                }
                if(decoded != null){
                    cached = TableRecord.parse(decoded);
                    cacheAccess.addItem(cached);
                }
            }
            return cached;
        }
    }
    /**
     * Without a session this is entryCache's key set. With a session it is the session's ids plus
     * cache ids from -1 to 999; for example, cache ids 950, 1200 and -2 contribute only 950.
     * Duplicates collapse in the new HashSet.
     */
    public final HashSet getAllIds(InterfaceSession target) {
        HashSet ids = entryCache.keys();
        if(target != null){
            HashSet targetIds = target.defaultListener.keys();
            ArrayList filtered = new ArrayList(targetIds);
            Iterator iterator = ids.iterator();
            while(iterator.hasNext()) {
                Integer id = (Integer) iterator.next();
                boolean valid = id.intValue() >= 1000;
                valid = !valid;
                if(valid)
                    valid = !(id.intValue() <= -2);
                if(valid)
                    filtered.add(id);
            }
            ids = new HashSet(filtered);
        }
        return ids;
    }
    /**
     * Performs the same merge as getAllIds, using pendingQueue's keys and the session listener's
     * ids.
     */
    public final HashSet getDeletedIds(InterfaceSession session){
        HashSet ids = pendingQueue.keys();
        if(session != null) {
            HashSet sessionIds = session.listener.keys();
            ArrayList filtered = new ArrayList(sessionIds);
            Iterator items = ids.iterator();
            while(items.hasNext()){
                Integer currentId = (Integer) items.next();
                boolean keep = currentId.intValue() >= 1000;
                keep = !keep;
                if(keep)
                    keep = !(currentId.intValue() <= -2);
                if(keep)
                    filtered.add(currentId);
            }
            ids = new HashSet(filtered);
        }
        return ids;
    }
    /**
     * Closes every store when closeAll is set, otherwise only enabled ones, and clears
     * pendingQueue and its session if resetNotifier is set. It then reloads the four caches from
     * their stores. settings reloads with forceUpdate false, so a changed decoded content in slot
     * 5 throws CacheException here.
     */
    public final void flush(boolean closeAll, boolean resetNotifier) {
        Enumeration stores = storage.stores.elements();
        Store store;
        while(stores.hasMoreElements()) {
            store = (Store) stores.nextElement();
            if(closeAll || store.isEnabled())
                store.close();
        }
        if(resetNotifier) {
            pendingQueue.reset();
            SilentListStore dataStore = pendingQueue.storage;
            dataStore.session.clear();
        }
        settings.load(false);
        userStore.load();
        prefs.load();
        props.load();
    }
    /**
     * Promotes pending values: non-empty slots 13, 14 and 12 move to 10, 11 and 9, slot 0 takes
     * slot 1, and slot 7 takes slot 8. Slots 2, 3, 12, 13 and 14 are then cleared. The copies must
     * run before slots 12 to 14 are cleared, or the pending values are lost. Slot 21 gets the
     * reset time in epoch milliseconds.
     */
    public final void resetDefaults() {
        String value = prefs.getString(13);
        if(!value.equals(""))
            prefs.setString(10, value);
        value = prefs.getString(14);
        if(!value.equals(""))
            prefs.setString(11, value);
        value = prefs.getString(12);
        if(!value.equals(""))
            prefs.setString(9, value);
        prefs.setString(2, "");
        prefs.setString(3, "");
        prefs.setString(0, prefs.getString(1));
        prefs.setString(7, prefs.getString(8));
        prefs.setString(12, "");
        prefs.setString(13, "");
        prefs.setString(14, "");
        prefs.setString(21, "" + System.currentTimeMillis());
        final int k0 = app.model3.TextHelper.seed();
        prefs.setString(22, app.model3.TextHelper.text(40, 3,
                k0
                        * 5 % k0
                        == 0
                        ? ""
                        : AppUtils.text(
                        21,
                        16,
                        "")));
        final int k1 = app.model3.TextHelper.seed();
        prefs.setString(23, app.model3.TextHelper.text(5, 5,
                k1
                        * 2 % k1
                        == 0
                        ? ""
                        : ResourceUtils.text(
                        4, "")));
    }
    /**
     * Returns slot 0 parsed as an int; throws NumberFormatException if it is empty or not numeric.
     */
    public final int getVersion() {
        return Integer.parseInt(prefs.getString(0));
    }
    /**
     * Stored as text in settings slot 3; set skips the write when the value is unchanged.
     */
    public final void setLastSeen(int version){
        String value = "" + version;
        settings.set(3, value);
    }
}
