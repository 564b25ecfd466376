// Stand-in for ML Kit's MobileVisionBase (com.google.mlkit.vision.common.internal): not the real library
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

import common.MlKitException;
import input.FrameData;

/**
 * The base of the vision detectors: runs its detector on one frame at a time.
 */
public abstract class MobileVisionBase<T> {
    public static final GmsLogger e = new GmsLogger("MobileVisionBase", "");

    /** Runs the detector on one frame and gives its results. */
    public abstract T b(FrameData frame) throws MlKitException;
}
