/*
 * Parcelable list of ResultItem objects with a fixed key. It is written as a key string followed
 * by a Parcelable array, and the Parcel constructor used by CREATOR reads them back in the same
 * order.
 */
package app.model7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.items.ResultItem;
import app.parcel.AbstractParcelable;

public final class ParcelableResultList extends AbstractParcelable<ParcelableResultList> {
    /**
     * A raw list. writeToParcel copies it into a ResultItem[], so every element must be a
     * ResultItem or toArray throws ArrayStoreException.
     */
    public List items = new ArrayList();
    public static final Parcelable.Creator<ParcelableResultList> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final ParcelableResultList createFromParcel(Parcel in) {
            return new ParcelableResultList(in);
        }

        @Override // android.os.Parcelable.Creator
        public final ParcelableResultList[] newArray(int size) {
            return new ParcelableResultList[size];
        }
    };

    public ParcelableResultList() {
    }

    @Override
    public final String getKey() {
        // Returns a constant, whatever the key field holds.
        return "com.microblink.blinkid.intent.constants.HighResImages.id";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeParcelableArray((ResultItem[]) this.items.toArray(new ResultItem[0]), flags);
    }

    public ParcelableResultList(Parcel in) {
        // The read order must match writeToParcel: the key string first, then the array.
        this.key = in.readString();
        // ResultItem's class loader is passed so the parcelled items can be instantiated.
        Parcelable[] array = in.readParcelableArray(ResultItem.class.getClassLoader());
        // Replaces any existing list, and each element read is cast to ResultItem.
        this.items = new ArrayList();
        for (Parcelable parcelable : array) {
            this.items.add((ResultItem) parcelable);
        }
    }
}
