package app.model8;

import java.io.Serializable;

/**
 * Read-only key and value pair; setValue always throws, so an entry cannot change after it is
 * built.
 */
public final class ImmutableMapEntry extends EntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object obj, SessionRecord obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
