// Stand-in for com.microblink.blinkid.settings.NativeLibraryInfo: not the real library
package com.microblink.blinkid.settings;

/** Facts about the scanning library's native part. */
public final class NativeLibraryInfo {

    private static volatile boolean protectionEnabled;

    private NativeLibraryInfo() {
    }

    public static void setProtectionEnabled(boolean enabled) {
        protectionEnabled = enabled;
    }

    // Whether the library runs with licence protection
    public static boolean isProtectionEnabled() {
        return protectionEnabled;
    }
}
