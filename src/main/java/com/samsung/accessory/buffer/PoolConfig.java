/*
 * Holds the pool name and byte limits that ByteArrayPool.init validates and copies. Only the
 * context's nullness is checked.
 */
package com.samsung.accessory.buffer;

import android.content.Context;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;

public final class PoolConfig {
    String name;
    int maxBufferSize;
    int totalSize;

    public PoolConfig(Context context, String name, int totalSize) {
        if (context == null) {
            int s = AppUtils.getFlagsV();
            throw new RuntimeException(AppUtils.decryptStringD(6, s * 2 % s == 0 ? "" : c1.v(41, 78, "")));
        }
        context.getApplicationContext();
        this.name = name;
        this.totalSize = totalSize;
        // Fixed at 2097152, so init requires totalSize of at least 2097152 and caps the generated
        // bucket sizes at 66560.
        this.maxBufferSize = 2097152;
    }
}
