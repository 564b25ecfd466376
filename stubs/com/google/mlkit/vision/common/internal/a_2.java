// Stand-in for an obfuscated ML Kit vision-common class: not the real library.
package com.google.mlkit.vision.common.internal;

import java.util.Set;

/**
 * Holds the detector creators that the session registered, one for each kind of detector.
 */
public class a_2 {

    private final Set<a_3> creators;

    public a_2(Set<a_3> creators) {
        this.creators = creators;
    }

    /** A detector creator, as the session registers it. */
    public static class a_3 {
    }
}
