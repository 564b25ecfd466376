/*
 * Walks the rows of a table fetched from ConfigRunner by name and session, keeping a row index
 * that starts at -1, before the first row.
 */
package app.translation;

import app.config.ConfigRunner;
import app.session.InterfaceSession;
import app.table.Record;
import app.table.TableRecord;

public final class TranslationCursor implements Cloneable {
    public int index = -1;
    public TableRecord results = null;

    public TranslationCursor() {
    }

    public TranslationCursor(String table, InterfaceSession sessionObj) {
        this.results = ConfigRunner.getInstance().getTable(table, sessionObj);
    }

    /**
     * Returns the table record's number, not the current row's, or null when there is no table.
     */
    public final String currentId() {
        Record record = this.results;
        if (record == null) {
            return null;
        }
        return String.valueOf(record.number);
    }

    /**
     * Needs a table; selectedIndex -1 means no row is selected, so the cursor is never current
     * then.
     */
    public final boolean isCurrent() {
        int id = this.results.selectedIndex;
        if (id == -1) {
            return false;
        }
        return id == this.index;
    }

    /**
     * With rowCount 3 the index goes -1, 0, 1, 2 over three true calls, and the fourth call
     * returns false.
     */
    public final boolean moveNext() {
        TableRecord tableDefinition = this.results;
        if (tableDefinition == null) {
            return false;
        }
        int i = this.index;
        if (i >= tableDefinition.rowCount - 1) {
            return false;
        }
        this.index = i + 1;
        return true;
    }

    /** Brings the cursor back within its table where rows were taken out of the table since it moved. */
    public final void update() {
        TableRecord table = this.results;
        if (table != null && this.index >= table.rowCount) {
            this.index = table.rowCount - 1;
        }
    }

    /**
     * A shallow copy: the clone shares the same table but moves its own index.
     */
    @Override
    public final TranslationCursor clone() {
        try {
            return (TranslationCursor) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
