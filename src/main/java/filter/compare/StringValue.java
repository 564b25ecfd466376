package filter.compare;

import app.config5.AbstractTable;

/**
 * Plain text value.
 */
public final class StringValue extends AbstractTable {
    public StringValue(String detail) { super(detail); }

    @Override public boolean isReady() { return (String) data != null; }

    @Override public Object snapshot() { return (String) data; }

    /**
     * Compares the other value's text with this one's.
     */
    @Override public int compareWith(AbstractTable other) {
        return other.snapshot().toString().compareTo(((String) data).toString());
    }
}
