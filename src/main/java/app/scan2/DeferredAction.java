/*
 * Runs one of several deferred jobs on a target object, chosen by the kind given at construction.
 * Kind 0 resumes a ScanPresenter, kind 1 reposts a reticle task and kind 2 shuts down a camera
 * backing. Any other kind moves an EditText's cursor to the start and shows it. The target is cast
 * to the type its kind expects, so a mismatched pair throws ClassCastException when run;
 * ScanPresenter.restartScan posts kind 0 two seconds after restarting.
 */
package app.scan2;

import android.hardware.Camera;
import android.os.Handler;
import android.widget.EditText;

import camera.Backing;
import camera.FrameWorker;
import camera.MotionSensor;

import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;

import java.util.Timer;

import reticle.ReticleTask;

import web.WebInputForm;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                EditText editText = (EditText) this.target;
                Integer zeroValue = WebInputForm.zeroValue;
                editText.setSelection(0);
                editText.setCursorVisible(true);
                return;
            }
            case 2: {
                // Teardown runs in this order: stop the frame worker, cancel and drop the motion
                // sensor's timer and unregister it, then clear the preview callback before
                // stopping the preview and releasing the camera.
                Backing backing = (Backing) this.target;
                FrameWorker worker = backing.worker;
                if (worker != null) {
                    worker.stop();
                }
                MotionSensor motionSensor = backing.motionSensor;
                if (motionSensor != null) {
                    Timer timer = motionSensor.timer;
                    if (timer != null) {
                        timer.cancel();
                        motionSensor.timer = null;
                    }
                    motionSensor.sensorManager.unregisterListener(motionSensor);
                }
                Camera camera = backing.camera;
                if (camera != null) {
                    camera.setPreviewCallbackWithBuffer(null);
                    backing.previewRunning = false;
                    backing.camera.stopPreview();
                    // The preview listener is notified only when the stopped flag is not already
                    // set.
                    if (!backing.stopped.get()) {
                        backing.previewListener.onPreviewStopped();
                    }
                    backing.camera.release();
                    backing.camera = null;
                    backing.cameraSettings = null;
                    backing.previewFrame = null;
                }
                backing.previewSurface = null;
                backing.opened = false;
                return;
            }
            case 1: {
                InnerReticleView reticleView = (InnerReticleView) this.target;
                // Acts only while isStarted() on reticleView.d.e is false and reticleView.c is
                // true; any queued task is removed first, so at most one ReticleTask posted from
                // here is pending.
                if (!reticleView.d.e.isStarted() && reticleView.c) {
                    ReticleTask pending = reticleView.b;
                    Handler handler = reticleView.a;
                    if (pending != null) {
                        handler.removeCallbacks(pending);
                    }
                    handler.postDelayed(reticleView.b = new ReticleTask(reticleView, 1), 0L);
                }
                return;
            }
            case 0:
        }
        ((ScanPresenter) this.target).resumeScanning();
    }
}
