// Stand-in for com.microblink.blinkid.hardware.camera.Camera2Frame: not the real library
package com.microblink.blinkid.hardware.camera;

import camera.CameraFrame;
import com.google.android.gms.internal.clearcut.f_2;

/** A camera2 preview frame, tied to the source that delivers its images. */
public class Camera2Frame implements CameraFrame {

    public final f_2 source;

    public Camera2Frame(f_2 source) {
        this.source = source;
    }
}
