/*
 * Tracks a window inside a byte array: an offset (c) where the window starts and a count (d) of
 * bytes appended so far, bounded by a capacity (b) given at construction. Callers set the offset,
 * append chunks with the three-argument a, then read the whole array with a() or only the window
 * with b(). Every method is synchronized on the instance. Once e() gets a true result from
 * ByteArrayPool.returnBuffer, the released flag is set and every other method throws
 * IllegalStateException.
 */
package com.samsung.accessory.a.a;

import com.google.android.gms.internal.measurement.c1;

import actions.AppUtils;

import analytics.AppUtils2;

import app.format.ResourceUtils;

import model.TextHelper;

import strings.StringHelper;

import text.TextDecoder;

import app.util.ScanHelper;

/**
 * Wraps a byte array into which data is appended after a settable offset.
 * Once released through {@link #e()} it can no longer be used.
 */
public final class a_2 {
    /** Backing array. */
    private final byte[] a_5;
    /** Upper bound for offset plus appended length. */
    private final int b;
    /** Offset at which the appended data starts. */
    private int c;
    /** Number of bytes appended so far. */
    private int d;
    /** Whether the array has been released. */
    private boolean e;

    /**
     * The array is stored as given, and the capacity is kept separately from the array's length;
     * offset and count start at zero and the instance starts unreleased.
     */
    public a_2(byte[] data, int capacity) {
        this.a_5 = data;
        this.b = capacity;
        this.e = false;
        this.d = 0;
        this.c = 0;
    }

    /**
     * Changing the offset after appending moves no data: later appends write at the new offset
     * plus the old count, and b() copies from the new offset.
     */
    public final synchronized void a(int newOffset) {
        try {

            // Each accessor starts with this same released check, throwing IllegalStateException
            // with a message produced by a helper call.
            if (this.e) {
                int seed;
                throw new IllegalStateException(ScanHelper.xorTransform(3, (seed = ScanHelper.getCodeA()) * 4 % seed != 0 ?
                        TextHelper.decodeKeyed(55, "") :
                        ""));
            }
            this.c = newOffset;
        } catch (a$ParseException ignored) {
        }
    }

    /**
     * Appends length bytes from source[offset] directly after the bytes already appended in the
     * window.
     */
    public final synchronized void a(byte[] source, int offset, int length) {
        try {
            try {
                if (this.e) {
                    int seed;
                    throw new IllegalStateException(c1.v(58, 3, (seed = c1.u()) * 5 % seed != 0 ?
                            ResourceUtils.decodeString(108, "") :
                            ""));
                }

                // With offset 4, count 10 and capacity 20, appending 6 bytes gives exactly 20 and
                // is allowed, while one more byte would give 21 and throw c_2, whose message
                // includes the offset, count, length and capacity.
                if (this.c + this.d + length > this.b) {
                    int seed1;
                    int seed2;
                    int seed3;
                    int seed4;
                    throw new c_2(new StringBuilder(c1.v(95, 1, (seed1 = c1.u()) * 5 % seed1 == 0 ? "" : ScanHelper.xorTransform(108, ""))).append(this.c)
                            .append(c1.v(33, 5, (seed2 = c1.u()) * 2 % seed2 == 0 ? "" : TextDecoder.decodeText(102, 48, ""))).append(this.d)
                            .append(c1.v(90, 2, (seed3 = c1.u()) * 2 % seed3 != 0 ? ResourceUtils.decodeString(91, "") : "")).append(length)
                            .append(c1.v(66, 2, (seed4 = c1.u()) * 2 % seed4 != 0 ? StringHelper.decodeShifted(46, 22, "") : "")).append(this.b).append("").toString());
                }

                // System.arraycopy throws if the range runs past either array, even when the
                // capacity check passed.
                System.arraycopy(source, offset, this.a_5, this.c + this.d, length);
                // The count grows only after the copy succeeds, so a failed append leaves the
                // state unchanged.
                this.d += length;
            } catch (a$ParseException ignored) {
            }
        } catch (Throwable thrown) {
            // Any throwable from the body, c_2 included, is rethrown as is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the backing array itself, including bytes before the offset and past the appended
     * data.
     */
    public final synchronized byte[] a() {
        try {
            if (this.e) {
                int seed;
                throw new IllegalStateException(ScanHelper.xorTransform(5, (seed = ScanHelper.getCodeA()) * 5 % seed == 0 ?
                        "" :
                        AppUtils.xorStringShifted(33, 99, "")));
            }
            return this.a_5;
        } catch (a$ParseException ignored) {
        }
        return null;
    }

    public final synchronized byte[] b() {
        try {
            if (this.e) {
                int seed;
                throw new IllegalStateException(TextHelper.decodeKeyed(3, (seed = TextHelper.getSeed()) * 2 % seed != 0 ?
                        ResourceUtils.decodeString(50, "") :
                        ""));
            }

            // The result holds exactly the appended bytes; with nothing appended it is an empty
            // array.
            byte[] res = new byte[this.d];
            System.arraycopy(this.a_5, this.c, res, 0, this.d);

            return res;
        } catch (a$ParseException ignored) {
        }
        return null;
    }

    public final synchronized int c() {
        try {
            int seed;
            if (this.e) 
            throw new IllegalStateException(AppUtils2.decryptStringD(4, (seed = AppUtils2.getFlagsV()) * 4 % seed != 0 ?
                    AppUtils.xorStringShifted(107, 90, "") :
                    ""));

            return this.c;
        } catch (a$ParseException ignored) {
        }
        return 0;
    }

    public final synchronized int d() {
        try {
            if (this.e) {
                int seed;
                throw new IllegalStateException(ScanHelper.xorTransform(2, (seed = ScanHelper.getCodeA()) * 5 % seed != 0 ?
                        AppUtils2.decryptStringC(87, 122, "") :
                        ""));
            }
            return this.d;
        } catch (a$ParseException ignored) {
        }
        return 0;
    }

    /**
     * Releases the array to ByteArrayPool.
     */
    public final synchronized boolean e() {
        try {
            if (!this.e) {
                // The flag takes the pool's answer, so if returnBuffer returns false the instance
                // stays usable and e() can be tried again.
                this.e = com.samsung.accessory.buffer.ByteArrayPool.returnBuffer(this.a_5);
                return e;
            }
            // A second release after a successful one does nothing and returns false.
            return false;
        } catch (a$ParseException ignored) {
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
