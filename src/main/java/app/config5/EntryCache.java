/*
 * In-memory TableRecord cache whose ids 900..999 are also kept in a ListStore, written and read
 * back by ConfigManager. The inherited data table maps Integer ids to records, and removals are
 * mirrored to the store's session only for those persisted ids.
 */
package app.config5;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.table.TableRecord;
import store.ListStore;

public final class EntryCache extends GuardedStore {
    public final ListStore store;
    public EntryCache(ListStore value) {
        this.store = value;
    }
    public final void removeEntry(int entryId) {
        ((Hashtable) data).remove(new Integer(entryId));
        if(isSpecialId(entryId)) {
            Vector entries = new Vector();
            entries.addElement(entryId);
            store.session.removeIds(entries);
        }
    }
    /**
     * Collects the numbers of dirty records into a Vector, then copies them into an array of
     * exactly that size; an empty cache gives an empty array.
     */
    public final int[] getActiveIds() {
        Vector tempIds = new Vector();
        Enumeration e = ((Hashtable) data).elements();
        while(e.hasMoreElements()) {
            TableRecord entry = (TableRecord) e.nextElement();
            if(entry.dirty)
                tempIds.addElement(new Integer(entry.number));
        }
        int[] result = new int[tempIds.size()];
        Enumeration idEnum = tempIds.elements();
        for(int i = 0; idEnum.hasMoreElements(); i++){
            Integer id = (Integer) idEnum.nextElement();
            result[i] = id.intValue();
        }
        return result;
    }
    /**
     * The access hooks that isSpecialId calls do nothing here.
     */
    @Override
    public final void beginAccess() {}
    @Override
    public final void endAccess() {}
}
