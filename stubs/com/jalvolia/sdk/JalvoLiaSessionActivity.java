// Stand-in for the vendor's face/liveness SDK (com.jalvolia.sdk): it does not do face recognition.
package com.jalvolia.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The vendor's session screen. The stand-in shows no screen and captures no face: a launched session
 * ends at once, and its processor is handed (on the main thread, after the launch returns) a result
 * saying that no liveness check was made. It never reports a successful session.
 */
public final class JalvoLiaSessionActivity {
    private JalvoLiaSessionActivity() {
    }

    public static void createAndLaunchSession(Activity activity, final JalvoLiaFaceScanProcessor processor, String sessionToken) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                processor.processSessionWhileJalvoLiaSDKWaits(
                        new JalvoLiaSessionResult(JalvoLiaSessionStatus.NO_LIVENESS_CHECK),
                        new JalvoLiaFaceScanResultCallback());
            }
        });
    }
}
