package app.config5;

import java.util.HashMap;

import app.table.Record;

/**
 * Shared base of two kinds of object: a typed value read from a table cell (compared through
 * {@link #compareWith}), and a table of records kept by their numbers (filled through {@link #addItem}).
 */
public class AbstractTable {

    /** The value this object stands for, when it is a value. */
    public Object data;

    /** The records added so far, by their numbers. */
    public final HashMap<Integer, Record> items = new HashMap<>();

    public AbstractTable() {
    }

    public AbstractTable(Object data) {
        this.data = data;
    }

    /** Whether there is a value to compare. */
    public boolean isReady() {
        return data != null;
    }

    /** The value as it stands now. */
    public Object snapshot() {
        return data;
    }

    /** Compares the other value's text with this one's: negative, zero or positive. */
    public int compareWith(AbstractTable other) {
        return String.valueOf(other.snapshot()).compareTo(String.valueOf(snapshot()));
    }

    /** Keeps a record under its number, replacing the one kept there before. */
    public void addItem(Record record) {
        items.put(record.number, record);
    }
}
