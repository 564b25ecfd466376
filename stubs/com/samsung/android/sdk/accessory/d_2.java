// Stand-in for an obfuscated class of the Samsung accessory SDK (com.samsung.android.sdk.accessory.d): not the real library.
package com.samsung.android.sdk.accessory;

/** Thrown when the device cannot run the accessory framework. */
public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
