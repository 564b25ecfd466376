package net.dorlevan;

import android.app.Activity;
import android.os.SystemClock;

/**
 * The program's start activity.
 */
public class VTCommonActivity extends Activity {

    // How many frames have been drawn, and when the first and the last one were
    public int renderedFrames;
    public long firstFrameTime = -1;
    public long lastFrameTime = -1;

    // Called for each drawn frame whose metrics the window reports
    public void onFrameRendered() {
        long now = SystemClock.uptimeMillis();
        if (this.renderedFrames == 0) {
            this.firstFrameTime = now;
        }
        this.renderedFrames++;
        this.lastFrameTime = now;
    }
}
