// Stand-in for the BlinkID SDK's recognizer (com.microblink.blinkid): not the real library
package com.microblink.blinkid.entities.recognizers;

/**
 * A recognizer and the result it fills in.
 */
public abstract class Recognizer<T extends Recognizer.Result> {

    /** The result of this recognizer. */
    public T b;

    public Recognizer(T result) {
        this.b = result;
    }

    /**
     * A recognizer's result and its state: 1 empty, 2 uncertain, 3 valid, 4 valid for the current stage.
     */
    public static abstract class Result extends com.microblink.blinkid.entities.Entity.Result2 {
        public int state = 1;

        public Result() {
            super(0L);
        }

        /** The state as its code, the same as {@link #i()}. */
        public int getResultStateCode() {
            return state;
        }

        // No native result behind this stand-in: nothing to serialize, restore or release.
        @Override
        public byte[] serialize() {
            return null;
        }

        @Override
        public void restoreBytes(byte[] serialization) {
        }

        @Override
        public void releaseNative(long nativePtr) {
        }

        /** The state of this result. */
        public int i() {
            return state;
        }
    }
}
