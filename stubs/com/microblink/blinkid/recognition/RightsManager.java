// Stand-in for com.microblink.blinkid.recognition.RightsManager: not the real library
package com.microblink.blinkid.recognition;

import java.util.EnumSet;
import java.util.Set;

/** Holds the rights that the loaded licence grants. */
public final class RightsManager {

    private static final Set<Right> granted = EnumSet.noneOf(Right.class);

    private RightsManager() {
    }

    public static synchronized void grant(Right right) {
        granted.add(right);
    }

    // Whether the licence grants the right
    public static synchronized boolean e(Right right) {
        return granted.contains(right);
    }
}
