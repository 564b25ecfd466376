// Stand-in for com.microblink.blinkid.geometry.Quadrilateral: not the real library.
package com.microblink.blinkid.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import app.geometry.QuadrilateralCreator;
import app.geometry.Vec2;

/**
 * Four corners (a, b, c, d), the colour to draw them in (e) and whether the shape is the empty default (f).
 */
public class Quadrilateral implements Parcelable {
    public static final Parcelable.Creator CREATOR = new QuadrilateralCreator();

    public Vec2 a;
    public Vec2 b;
    public Vec2 c;
    public Vec2 d;
    public int e;
    public boolean f;

    public Quadrilateral() {
        this.a = new Vec2();
        this.b = new Vec2();
        this.c = new Vec2();
        this.d = new Vec2();
        this.e = 0;
        this.f = true;
    }

    public Quadrilateral(Parcel in) {
        this.a = new Vec2(in);
        this.b = new Vec2(in);
        this.c = new Vec2(in);
        this.d = new Vec2(in);
        this.e = in.readInt();
        this.f = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        a.writeToParcel(dest, flags);
        b.writeToParcel(dest, flags);
        c.writeToParcel(dest, flags);
        d.writeToParcel(dest, flags);
        dest.writeInt(e);
        dest.writeInt(f ? 1 : 0);
    }
}
