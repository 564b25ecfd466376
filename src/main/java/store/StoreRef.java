package store;

/**
 * A table of a store: its name and the access object (a dao) that reads it.
 */
public final class StoreRef {
    public final Object tableName;
    public final Object dao;

    public StoreRef(Object tableName, Object dao) {
        this.tableName = tableName;
        this.dao = dao;
    }
}
