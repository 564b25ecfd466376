package app.model8;

import java.util.Map;

/** A map entry that compares, hashes and prints by its key and value, as map entries do. */
public abstract class EntryBase implements Map.Entry {
    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        Object key = getKey();
        Object value = getValue();
        Object otherKey = that.getKey();
        Object otherValue = that.getValue();
        return (key == null ? otherKey == null : key.equals(otherKey))
                && (value == null ? otherValue == null : value.equals(otherValue));
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
