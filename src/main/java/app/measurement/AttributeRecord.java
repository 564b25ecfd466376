/*
 * Immutable record of one attribute value for an app, with its origin and timestamp. The
 * constructor rejects an empty name or appId and a null value; origin is stored without any check.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class AttributeRecord
{
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public AttributeRecord( String name, String origin, String appId, long timestamp, Object value )
    {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
