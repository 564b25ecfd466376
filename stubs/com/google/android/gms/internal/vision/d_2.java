// Stand-in for an obfuscated class under com.google.android.gms.internal.vision: not the real library.
package com.google.android.gms.internal.vision;

import java.util.LinkedHashMap;

import app.crypto3.CryptoKind;
import codec.ByteTransform;
import crypto.hash.DigestFactory;

/**
 * A registry of digests: {@link #b} hands the digest of a kind, made once through DigestFactory and kept.
 */
public class d_2 {
    public final int kind;
    private final LinkedHashMap<CryptoKind, ByteTransform> cache = new LinkedHashMap<>();

    public d_2(int kind) {
        this.kind = kind;
    }

    // The same obfuscated name also stands for a keyed entry (app.item.LabeledEntry builds on it):
    // a key and the upload endpoint it names.
    public String key;
    public com.google.android.gms.internal.measurement.t5_2 value;

    /** A keyed entry: its key and its value. */
    public d_2(String key, com.google.android.gms.internal.measurement.t5_2 value) {
        this(0);
        this.key = key;
        this.value = value;
    }

    public synchronized ByteTransform b(CryptoKind cryptoKind) {
        ByteTransform transform = cache.get(cryptoKind);
        if (transform == null) {
            transform = DigestFactory.INSTANCE.create(cryptoKind);
            cache.put(cryptoKind, transform);
        }
        return transform;
    }
}
