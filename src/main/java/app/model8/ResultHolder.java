package app.model8;

public final class ResultHolder {
    public final QueryFilter mapping;
    public final Integer count;
    public final EntryValue entry;

    public ResultHolder(TripleHolder tripleHolder) {
        this.mapping = (QueryFilter) tripleHolder.first;
        this.count = (Integer) tripleHolder.second;
        this.entry = (EntryValue) tripleHolder.third;
    }
}
