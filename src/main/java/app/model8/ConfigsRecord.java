package app.model8;

/** A configurations log record: its filter message, a count and an entry. */
public final class ConfigsRecord {
    public QueryFilter mapping;
    public Object count;
    public Object entry;
}
