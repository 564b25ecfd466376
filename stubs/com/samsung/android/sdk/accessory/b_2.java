// Stand-in for an obfuscated class of the Samsung accessory SDK (com.samsung.android.sdk.accessory.b): not the real library.
package com.samsung.android.sdk.accessory;

import android.content.Context;

/** Hands out pooled buffers for accessory payloads; the implementation sets itself in {@link #a} when loaded. */
public abstract class b_2 {
    /** The implementation in use. */
    public static b_2 a;

    /** Trims the pool for the given memory-trim level. */
    public abstract void a(int level);

    /** Sets the pool up for the application, once. */
    public abstract void a(Context context);

    /** A buffer that holds at least {@code size} bytes. */
    public abstract com.samsung.accessory.a.a.a_2 b(int size);
}
