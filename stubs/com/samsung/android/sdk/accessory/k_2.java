// Stand-in for an obfuscated class of the Samsung accessory SDK (com.samsung.android.sdk.accessory.k): not the real library.
package com.samsung.android.sdk.accessory;

import android.content.Context;

/**
 * Sets the accessory framework up for the application. This stand-in has no device framework to check, so
 * it accepts every device; it refuses only a missing context.
 */
public final class k_2 {
    private final Context context;

    public k_2(Context context) throws d_2 {
        if (context == null) {
            throw new d_2("No context");
        }
        this.context = context;
    }
}
