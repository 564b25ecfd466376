// Stand-in for com.google.firebase.FirebaseCommonRegistrar: not the real library
package com.google.firebase;

/** Helpers of the common component registrar. */
public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    // A name made safe to report: slashes and spaces become underscores
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
