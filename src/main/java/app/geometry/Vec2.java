package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation of 2D vector (x,y).
 */
public final class Vec2 implements Parcelable {
    /**
     * Parcelable <code>CREATOR</code> implementation.
     */
    public static final Creator<Vec2> CREATOR = new Vec2Creator();

    /**
     * X component of this vector
     */
    public float x;

    /**
     * Y component of this vector
     */
    public float y;

    public float length = -1f;

    /**
     * Construct new Point with specified coordinates.
     *
     * @param x X coordinate of 2D point
     * @param y Y coordinate of 2D point
     */
    public Vec2(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Construct new Vec2 equal to (0f, 0f).
     */
    public Vec2() {
        this.x = 0;
        this.y = 0;
    }

    /**
     * Create Vec2 from parcel
     *
     * @param in parcel from which to construct Vec2
     */
    public Vec2(final Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
        this.length = in.readFloat();
    }

    /**
     * Calculate difference of this vector and other vector.
     *
     * @param other other vector
     * @return difference of this and <code>other</code>
     */
    public Vec2 subtract(final Vec2 other) {
        final float dx = this.x - other.x;
        final float dy = this.y - other.y;
        return new Vec2(dx, dy);
    }

    /**
     * Subtract other vector from this vector.
     *
     * @param other other vector
     */
    public void subtractInPlace(final Vec2 other) {
        this.x -= other.x;
        this.y -= other.y;
    }

    /**
     * Calculates sum of this vector and other vector.
     *
     * @param other other vector
     * @return resultant vector
     */
    public Vec2 add(final Vec2 other) {
        final float dx = this.x + other.x;
        final float dy = this.y + other.y;
        return new Vec2(dx, dy);
    }

    /**
     * Scale this vector by scalar <code>s</code>.
     *
     * @param s scaling factor
     * @return scaled vector
     */
    public Vec2 scale(final float s) {
        return new Vec2(s * x, s * y);
    }

    /**
     * Get length of this vector. If length was not yet calculated, it will be calculated and cached.
     *
     * @return length of this vector.
     */
    public float getLength() {
        if (length < 0) {
            this.length = (float) Math.sqrt(x * x + y * y);
        }
        return this.length;
    }

    /**
     * Scale this vector so that its length becomes equal to given <code>length</code>.
     *
     * @param length final length of the vector
     * @return new vector with given length
     */
    public Vec2 withLength(final float length) {
        final float currentLength = getLength();
        return new Vec2(length * x / currentLength, length * y / currentLength);
    }

    /**
     * Scale this vector by a scalar <code>s</code> that is chosen such that this vector's length of
     * this vector will not be greater than <code>maxLength</code>.
     *
     * @param maxLength maximum length of this vector
     * @return vector of length not larger than <code>maxLength</code>.
     */
    public Vec2 limitLength(final float maxLength) {
        if (getLength() > maxLength) {
            return this.withLength(maxLength);
        } else {
            return new Vec2(x, y);
        }
    }

    /**
     * Copy this Vec2.
     *
     * @return copy of this Vec2
     */
    public Vec2 copy() {
        return new Vec2(x, y);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Vec2)) {
            return false;
        }

        final Vec2 p = (Vec2) obj;
        return this.x == p.x && this.y == p.y;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Point{mX=");
        builder.append(x);
        builder.append("");
        builder.append(y);
        builder.append('}');
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeFloat(this.length);
    }

}
