package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import app.cache.BoundedCache;

public final class OwnerLookupCache extends BoundedCache {

    public final AppConfigStore owner;

    public OwnerLookupCache(AppConfigStore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object convert(Object key) {
        String name = (String) key;
        Preconditions.checkNotEmpty(name);
        AppConfigStore owner = this.owner;
        return AppConfigStore.lookupOwner(owner, name);
    }
}
