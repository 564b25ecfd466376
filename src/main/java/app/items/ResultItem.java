package app.items;

import android.os.Parcelable;

/** One item of a parcelable result list. */
public interface ResultItem extends Parcelable {
}
