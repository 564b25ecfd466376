/*
 * Stores records in named tables held in a concurrent map of maps. Each record is keyed by its id
 * in upper case, so lookups ignore case. Processes and states can share a table; the typed finders
 * return null when the stored object is of the other kind. Sub-processes are looked up the same
 * way as processes.
 */
package dao;

import java.util.concurrent.ConcurrentHashMap;

import records.ProcessRecord;
import records.StateRecord;

/**
 * The processes, sub-processes and states of the configuration, by table and id.
 */
public class ConfigDao {

    private final ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> tables = new ConcurrentHashMap<>();

    /**
     * String.valueOf turns the table name into text, so a null name selects the table "null".
     * putIfAbsent followed by a re-read makes concurrent callers end up with the same table.
     */
    private ConcurrentHashMap<String, Object> table(Object name) {
        String key = String.valueOf(name);
        ConcurrentHashMap<String, Object> table = tables.get(key);
        if (table == null) {
            tables.putIfAbsent(key, new ConcurrentHashMap<String, Object>());
            table = tables.get(key);
        }
        return table;
    }

    public void putProcess(Object table, ProcessRecord record) {
        table(table).put(record.id.toUpperCase(), record);
    }

    public void putState(Object table, StateRecord record) {
        table(table).put(record.id.toUpperCase(), record);
    }

    private Object find(Object table, String id) {
        return id == null ? null : table(table).get(id.toUpperCase());
    }

    public StateRecord findState(String table, String id) {
        Object found = find(table, id);
        return found instanceof StateRecord ? (StateRecord) found : null;
    }

    public ProcessRecord findProcess(Object table, String id) {
        Object found = find(table, id);
        return found instanceof ProcessRecord ? (ProcessRecord) found : null;
    }

    public ProcessRecord findSubProcess(String table, String id) {
        return findProcess(table, id);
    }
}
