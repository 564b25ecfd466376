package app.model8;

/** Collects the values of a {@link QueryOptions} before it is built from them. */
public final class OptionsBuilder {
    public Object timestamp;
    public Object source;
    public Object persist;
    public Object unusedFlag;
    public Object keepActive;
}
