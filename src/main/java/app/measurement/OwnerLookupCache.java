/*
 * Caches owner lookups by name in an LRU cache of size 20. On a miss, create() requires a
 * non-empty name and computes the entry with AppConfigStore.lookupOwner on the owning store.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import androidx.collection.LruCache;

public final class OwnerLookupCache extends LruCache {

    public final AppConfigStore owner;

    public OwnerLookupCache(AppConfigStore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String name = (String) key;
        Preconditions.checkNotEmpty(name);
        AppConfigStore owner = this.owner;
        return AppConfigStore.lookupOwner(owner, name);
    }
}
