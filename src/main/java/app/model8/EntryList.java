package app.model8;

import java.util.AbstractMap;

/**
 * The entries of an {@link EntrySet} as a list: entry i is made of the set's alternating keys and
 * values at 2 * i (the key) and 2 * i + 1 (the value).
 */
public final class EntryList extends ListBase {
    public final EntrySet entrySet;

    public EntryList(EntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int i) {
        EntrySet set = this.entrySet;
        text.TextHelper.checkIndex(i, set.offset);
        Object key = set.entries[i + i];
        key.getClass();
        Object value = set.entries[i + i + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.offset;
    }
}
