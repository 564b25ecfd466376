/*
 * Creates a BarcodeDetector for the ExecutorKey it is given, choosing a reader implementation
 * based on device support. `compute` casts its argument, so callers must pass an ExecutorKey.
 */
package barcode;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import app.common.ComponentRegistry;
import app.common.MemoizedFunction;
import app.model8.LatencyLogger;
import app.model8.TextHelper;
import lifecycle.support.ExecutorKey;

public final class DetectorFactory extends MemoizedFunction {
    public DetectorFactory(ComponentRegistry apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final Object compute(Object obj) {
        Context context;
        ComponentRegistry apiClient;
        BarcodeReader reader;

        apiClient = this.apiClient;
        context = apiClient.getContext();
        LatencyLogger logger = TextHelper.createLatencyLogger(DetectorUtils.getLogTag());
        // The dynamic-module reader is used when its module is present or the Google Play services
        // APK version is at least 204500000; otherwise the legacy reader is used. The reader and
        // the detector share one logger.
        if (DynamiteBarcodeDetector.isModuleAvailable(context) || GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204500000) {
            reader = new DynamiteBarcodeDetector(context, (ExecutorKey) obj, logger);
        } else {
            reader = new LegacyBarcodeDetector(context, (ExecutorKey) obj, logger);
        }

        return new BarcodeDetector(apiClient, (ExecutorKey) obj, reader, logger);
    }

    public final ComponentRegistry apiClient;
}
