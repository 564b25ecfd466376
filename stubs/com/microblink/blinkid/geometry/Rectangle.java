// Stand-in for com.microblink.blinkid.geometry.Rectangle: not the real library.
package com.microblink.blinkid.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import app.geometry.RectangleCreator;

/**
 * An axis-aligned rectangle: its top-left corner (x, y), width and height.
 */
public class Rectangle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RectangleCreator();

    public float x;
    public float y;
    public float width;
    public float height;

    public Rectangle(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
        this.width = in.readFloat();
        this.height = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }
}
