/*
 * Unpacks a TripleHolder into three typed final fields: the first value as a QueryFilter, the
 * second as an Integer count and the third as an EntryValue. A value of any other type throws
 * ClassCastException.
 */
package app.model8;

public final class ResultHolder {
    public final QueryFilter mapping;
    public final Integer count;
    public final EntryValue entry;

    public ResultHolder(TripleHolder tripleHolder) {
        this.mapping = (QueryFilter) tripleHolder.getFirst();
        this.count = (Integer) tripleHolder.getSecond();
        this.entry = (EntryValue) tripleHolder.getThird();
    }
}
