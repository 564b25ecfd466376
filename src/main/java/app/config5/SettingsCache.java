/*
 * Eleven-slot settings cache (keys 0..10) over a ValueStore, filled when constructed. load seeds a
 * new store, mirrors it into cache through reloadCache, then checks slot 5 against the store's
 * decoded content. get and set throw CacheException for keys not in the cache. Keys 6 and 9 stay
 * empty in the store: reloadCache resets them to "" and set changes them only in memory.
 */
package app.config5;

import java.util.Hashtable;
import java.util.Vector;

import app.actions.AppUtils;
import app.cache2.DeviceInfo;
import app.config.ConfigRunner;
import app.model8.TextHelper;
import store.ValueStore;
import strings.StringHelper;

public final class SettingsCache {
    public final Hashtable cache = new Hashtable();
    public final ValueStore store;
    /**
     * Keys whose stored value is forced to "" on every reload and never written by set.
     */
    public final Vector<Integer> autoEmptyKeys = new Vector<>();
    public SettingsCache(ValueStore value, boolean update) {
        this.store = value;
        autoEmptyKeys.addElement(Integer.valueOf(6));
        autoEmptyKeys.addElement(Integer.valueOf(9));
        load(update);
    }
    public final void load(boolean forceUpdate) {
        // A missing slot 0 marks a fresh store. All 11 slots are then written: slot 5 gets the
        // decoded content, slots 7 and 8 get device values, and the rest are empty.
        if(store.read(0) == null) {
            for(int i = 0; i < 11; i++) {
                String value = "";
                switch(i) {
                    case 0:
                    default:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        value = store.decodeContent();
                        break;
                    case 6:
                        break;
                    case 7:
                        value = "" + ((DeviceInfo) ConfigRunner.getInstance().deviceInfo).numericValue();
                        break;
                    case 8:
                        value = ((DeviceInfo) ConfigRunner.getInstance().deviceInfo).textValue();
                        break;
                    case 9:
                        break;
                    case 10:
                        break;
                }
                store.write(i, value);
            }
        }
        reloadCache();
        // Slot 5 must match the current decoded content. A mismatch is stored over only when
        // forceUpdate is true; otherwise load throws CacheException.
        String current = store.decodeContent();
        if(!current.equals(get(5))) {
            if(forceUpdate) {
                set(5, store.decodeContent());
            } else {
                int seed;
                throw new CacheException(TextHelper.text(4,
                        (seed = TextHelper.seed()) * 3 % seed != 0
                                ? StringHelper.text(69, 65, "")
                                : ""));
            }
        }
    }
    /**
     * Rebuilds cache from store slots 0..10 in order. Auto-empty keys are rewritten as "" whenever
     * stored as null or non-empty. A null in slot 10 becomes "" too. A null in any other slot
     * throws CacheException with the slot number appended, leaving the cache filled only up to the
     * slot before it.
     */
    public final void reloadCache() {
        cache.clear();
        for(int i = 0; i < 11; i++) {
            String value = store.read(i);
            Integer key = new Integer(i);
            if(autoEmptyKeys.contains(key)) {
                if(value == null || !value.isEmpty()){
                    value = "";
                    store.write(i, value);
                }
            } else if(value == null) {
                if(i == 9 || i == 10) {
                    value = "";
                    store.write(i, value);
                } else {
                    int seed = app.model3.TextHelper.seed();
                    throw new CacheException(app.model3.TextHelper.text(
                            104,
                            4,
                            seed * 4 % seed == 0 ? "" : AppUtils.text(69, 82, "")
                    ) + i);
                }
            }
            cache.put(key, value);
        }
    }
    /**
     * Throws CacheException with the key appended for any key that reloadCache did not put in the
     * cache.
     */
    public final String get(int key) {
        String f = (String) cache.get(new Integer(key));
        if(f == null) {
            int seed;
            throw new CacheException(AppUtils.text(1, 122,
                    (seed = AppUtils.seed()) * 4 % seed != 0 ? TextHelper.text(27, "") : "") + key);
        }
        return f;
    }
    /**
     * Example: set(6, "x") updates only the cache, so the next reloadCache returns slot 6 to "",
     * while set(3, "x") also writes the store.
     */
    public final void set(int key, String value) {
        Integer objectKey = new Integer(key);
        String current = (String) cache.get(objectKey);
        if(current == null) {
            int seed;
            throw new CacheException(
                    TextHelper.text(
                            2,
                            (seed = TextHelper.seed()) * 4 % seed == 0
                                    ? ""
                                    : StringHelper.text(87, 120, "")
                    ) + key);
        }
        if(current.equals(value))
            return;
        if(!autoEmptyKeys.contains(objectKey))
            store.write(key, value);
        cache.put(objectKey, value);
    }
}
