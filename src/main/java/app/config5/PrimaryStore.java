/*
 * Two-slot string cache (ids 0 and 1) over a PrefixedStore, loaded when constructed. load seeds
 * both slots with empty strings when slot 0 is absent, then copies them into values. get and set
 * throw CacheException for any other id.
 */
package app.config5;

import java.util.Hashtable;

import store.PrefixedStore;

public final class PrimaryStore {
    public final PrefixedStore store;
    public final Hashtable values = new Hashtable();
    public PrimaryStore(PrefixedStore store) {
        this.store = store;
        load();
    }
    public final String get(int id) {
        String output = (String) values.get(id);
        if(output == null)
            throw new CacheException();
        return output;
    }

    public final void load() {
        if(store.read(0) == null) {
            for(int i = 0; i < 2; i++) {
                if(i != 0 && i != 1)
                    store.write(i, "0");
                else
                    store.write(i, "");
            }
        }
        values.clear();
        for(int i = 0; i < 2; i++) {
            String value = store.read(i);
            // A slot that is still null after seeding makes loading fail.
            if(value == null)
                throw new CacheException();
            values.put(i, value);
        }
    }
    public final void set(int id, String value) {
        String current = (String) values.get(id);
        if(current == null)
            throw new CacheException();
        // An unchanged value skips the store write.
        if(current.equals(value))
            return;
        store.write(id, value);
        values.put(id, value);
    }
}
