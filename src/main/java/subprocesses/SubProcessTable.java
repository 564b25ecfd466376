package subprocesses;

/**
 * The table of the configuration's sub-processes: its name and the dao that reads it.
 */
public final class SubProcessTable {
    public final Object tableName;
    public final Object dao;

    public SubProcessTable(Object tableName, Object dao) {
        this.tableName = tableName;
        this.dao = dao;
    }
}
