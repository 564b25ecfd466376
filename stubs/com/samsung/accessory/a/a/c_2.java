// Stand-in for an obfuscated class of the Samsung accessory SDK (com.samsung.accessory.a.a.c): not the real library.
package com.samsung.accessory.a.a;

/** Thrown when data appended to a pooled buffer would not fit in it. */
public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
