package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.Recognizer;

/**
 * Base parent class for entities backed by native objects.
 */
public abstract class Entity<T extends Entity.Result2> implements Parcelable {

    /**
     * Result is a wrapper class for result which is backed by native code.
     */
    public static abstract class Result2 implements Parcelable {

        /**
         * Pointer to native result.
         */
        public final long nativePtr;

        /**
         * Reference to parent entity object.
         */
        public Entity entity = null;

        public Result2(final long nativePtr) {
            this.nativePtr = nativePtr;
        }

        public abstract byte[] serialize();

        public abstract void releaseNative(final long nativePtr);

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Reads the layout written by writeToParcel: an int length, then that many bytes. A length
         * of zero or less leaves the native result unchanged.
         */
        public void readFromParcel(final Parcel in) {
            // expect result to be serialized
            final int entitySerialSize = in.readInt();
            if (entitySerialSize > 0) {
                final byte[] serializedBytes = new byte[entitySerialSize];
                in.readByteArray(serializedBytes);
                restoreBytes(serializedBytes);
            }
        }

        public abstract void restoreBytes(final byte[] serialization);

        // Native memory is released here only while no entity owns this result
        @Override
        public final void finalize() throws Throwable {
            super.finalize();
            // A result attached to an entity is freed with that entity's native object, so only a
            // detached result frees its own pointer.
            if (entity == null) {
                releaseNative(nativePtr);
            }
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // write serialized object
            final byte[] serialized = serialize();
            // A null serialization is written as length 0, which readFromParcel treats as having
            // no bytes to restore.
            if (serialized != null) {
                dest.writeInt(serialized.length);
                dest.writeByteArray(serialized);
            } else {
                dest.writeInt(0);
            }
        }
    }

    /** Pointer to native object. */
    public long nativePtr;

    /**
     * This is the result of recognition.
     */
    public Result2 result;

    /**
     * Create Entity by providing native pointer to native Entity and its Result.
     *
     * @param nativePtr pointer to native Entity
     * @param result    Result belonging to this Entity.
     */
    public Entity(final long nativePtr, final Result2 result) {
        this.nativePtr = nativePtr;
        this.result = result;
        // Linking the result back to this entity stops the result's finalizer from releasing its
        // native pointer on its own.
        result.entity = this;
    }

    /**
     * Create Entity by providing native pointer to native Entity and parcel with serialized data.
     *
     * @param nativePtr pointer to native Entity
     * @param result    Result belonging to this Entity.
     * @param parcel Parcel with serialized Entity
     */
    public Entity(final long nativePtr, final Result2 result, final Parcel parcel) {
        // The result must be attached before reading, because readFromParcel may fill the result
        // from the same parcel.
        this(nativePtr, result);
        readFromParcel(parcel);
    }

    /**
     * @param nativePtr pointer to native object
     * @return pointer to native result context
     */
    public static native long nativeGetNativeResultContext(final long nativePtr);

    /**
     * Attaches the given {@link Recognizer} to this Entity.
     *
     * @param recognizer {@link Recognizer} to attach.
     */
    public abstract void attachRecognizer(final Recognizer recognizer);

    /**
     * Override this method to return a copy of current Entity.
     *
     * @return a new copy of provided Entity
     */
    public abstract Entity copyEntity();

    /**
     * @return flags (none in this case).
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * @param dest  Parcel to write data to.
     * @param flags additional flags.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // first write only serialized array of bytes
        final byte[] serialized = serialize();
        if (serialized != null) {
            dest.writeInt(serialized.length);
            dest.writeByteArray(serialized);
        } else {
            dest.writeInt(0);
        }

        // then if result is present, write copy of Result object
        final boolean isResultNull = ((Recognizer.Result) result).getResultStateCode() == 1;
        dest.writeByte((byte) (isResultNull ? 0 : 1));
        if (!isResultNull) {
            // Result bytes follow the entity bytes and the marker, the same order that
            // readFromParcel consumes.
            result.writeToParcel(dest, flags);
        }
    }

    /**
     * An alias to {@link #copyEntity()} method.
     */
    @Override
    public Object clone() {
        return copyEntity();
    }

    /**
     * Releases native resources associated with this {@link Entity} instance when it is
     * garbage collected.
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // This releases only the entity pointer. The attached result's finalizer skips its own
        // release because its entity is set.
        releaseNative(nativePtr);
    }

    /**
     * This method should deserialize this Entity from bytes using native code.
     *
     * @param serializedBytes serialized Entity object as byte array.
     */
    public abstract void restoreBytes(final byte[] serializedBytes);

    /**
     * This method should serialize this Entity using native code.
     *
     * @return serialized Entity object as byte array.
     */
    public abstract byte[] serialize();

    /**
     * Release native resources associated with passed nativePtr object.
     *
     * @param nativePtr pointer to native object
     */
    public abstract void releaseNative(final long nativePtr);

    /**
     * Reading order must mirror writeToParcel: entity length and bytes, then a marker byte, then
     * the result data only when the marker is non-zero.
     */
    public void readFromParcel(final Parcel in) {
        // expect entity to be serialized
        final int entitySerialSize = in.readInt();
        // Zero means serialize() returned null on the writing side, so there are no bytes to
        // restore.
        if (entitySerialSize > 0) {
            final byte[] serializedBytes = new byte[entitySerialSize];
            in.readByteArray(serializedBytes);
            restoreBytes(serializedBytes);
        }
        // expect entity to contain result
        final boolean isResultNull = in.readByte() == 0;
        if (!isResultNull) {
            result.readFromParcel(in);
        }
    }
}
