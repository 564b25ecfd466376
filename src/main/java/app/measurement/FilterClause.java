package app.measurement;

/**
 * One clause of an audience filter, evaluated for one app ({@code name}) at position {@code index} of its
 * filter list. Evaluating it sets what it found: whether it was evaluated ({@code value}), its result
 * ({@code flag}) and the time of the matching event ({@code timestamp}, or {@code listTimestamp} for a
 * filter that keeps a list of times), which {@link FilterState#applyResult} then records.
 */
public abstract class FilterClause {
    public final String name;
    public final int index;
    public Boolean value;
    public Boolean flag;
    public Long timestamp;
    public Long listTimestamp;

    public FilterClause(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /** The id of the filter that this clause evaluates. */
    public abstract int getFilterId();

    /** Whether recording this clause's time starts the filter's list of times afresh. */
    public abstract boolean clearsTimestampList();

    /** Whether it does so when the list setting is on. */
    public abstract boolean clearsTimestampListWhenEnabled();

    /** The result turned over when the filter is negated; an unknown result stays unknown. */
    public static Boolean applyNegation(Boolean result, boolean negate) {
        if (result == null) {
            return null;
        }
        return Boolean.valueOf(result.booleanValue() != negate);
    }
}
