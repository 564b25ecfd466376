/*
 * Copies five option values from an OptionsBuilder into final fields, casting each one to its
 * declared type. A value of another type raises ClassCastException in the constructor, and null
 * values pass the casts unchanged.
 */
package app.model8;

public final class QueryOptions {
    public final Long timestampLong;
    public final ItemSource sourceSource;
    public final Boolean persistBoolean;
    public final Boolean unusedFlag;
    public final Boolean keepActiveBoolean;

    public QueryOptions(OptionsBuilder optionsBuilder) {
        this.timestampLong = (Long) optionsBuilder.timestamp;
        this.sourceSource = (ItemSource) optionsBuilder.source;
        this.persistBoolean = (Boolean) optionsBuilder.persist;
        this.unusedFlag = (Boolean) optionsBuilder.unusedFlag;
        this.keepActiveBoolean = (Boolean) optionsBuilder.keepActive;
    }
}
