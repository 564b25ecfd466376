/*
 * Bridges the accessory SDK's abstract b_2 to ByteArrayPool: trim requests, pool setup and buffer
 * lookups are passed straight through to the pool. Loading the class installs an instance in the
 * parent's static field a. Setup in a(Context) runs only while the pool reports it is not
 * initialized.
 */
package com.samsung.accessory.a.a;

import android.content.Context;

import analytics.AppUtils2;

import app.format.ResourceUtils;

class b_2 extends com.samsung.android.sdk.accessory.b_2 {
    public b_2() {
    }

    @Override // b_2
    public final void a(int level) {
        try {
            com.samsung.accessory.buffer.ByteArrayPool.trim(level);
        } catch (b$ParseException ignored) {
        }
    }

    @Override // b_2
    public final void a(Context context) {
        int maxSize;
        try {
            // Without this check, a second call would initialize the pool again.
            if (!com.samsung.accessory.buffer.ByteArrayPool.isInitialized()) {
                // the size handed to e_2 depends on the context check
                if (com.samsung.accessory.buffer.ByteArrayPool.isLowRamDevice(context)) {
                    // Low-RAM devices get 2621440 (2.5 × 1048576) as the pool's maximum size, and
                    // other devices get 7340032 (7 × 1048576).
                    maxSize = 2621440;
                } else {
                    maxSize = 7340032;
                }
                int seed;
                com.samsung.accessory.buffer.ByteArrayPool.init(new com.samsung.accessory.buffer.PoolConfig(context, ResourceUtils.decodeString(3, (seed = ResourceUtils.getSeed()) * 2 % seed != 0 ?
                        AppUtils2.decryptStringC(87, 79, "") :
                        ""), maxSize));
            }
        } catch (b$ParseException ignored) {
        }
    }

    @Override // b_2
    public final a_2 b(int dataIndex) {
        // The pool lookup's result is returned unchanged.
        return com.samsung.accessory.buffer.ByteArrayPool.getBuffer(dataIndex);
    }

    static {
        try {
            // Runs when the class loads, so the parent's field a is set once the class is in use.
            com.samsung.android.sdk.accessory.b_2.a = new b_2();
        } catch (b$ParseException ignored) {
        }

    }
}
