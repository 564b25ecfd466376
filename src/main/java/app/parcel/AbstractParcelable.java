package app.parcel;

import android.os.Parcelable;

/**
 * A parcelable result that is passed on under its own key ({@link #getKey()}).
 *
 * @param <T> the concrete type
 */
public abstract class AbstractParcelable<T extends AbstractParcelable<T>> implements Parcelable {
    public String key;

    /** The key under which this result is passed on. */
    public abstract String getKey();

    @Override
    public int describeContents() {
        return 0;
    }
}
