package app.model8;

/** The filter part of a scan log record: the item source and the filter's settings. */
public final class QueryFilter {
    public ItemSource filter;
    public Object enabled;
    public Object range;
    public Object lower;
    public Object upper;
}
