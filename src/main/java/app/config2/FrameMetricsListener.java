package app.config2;

import android.view.FrameMetrics;
import android.view.Window;

import net.dorlevan.VTCommonActivity;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final VTCommonActivity activity;

    public FrameMetricsListener(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropMetrics) {
        activity.onFrameRendered();
    }
}
