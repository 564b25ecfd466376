/*
 * Finds out whether the app provides a certain string resource or, failing that, a certain asset,
 * and records the outcome in a ResourceEntry. ResourceEntry is an inner class, so its constructor
 * reads context from the enclosing ResourceLoader: it asks ResourceLookup.findResourceId for an id
 * and, if that is zero, tests whether the asset can be opened. label and value are both non-null
 * for a resource, only label is set for an asset, and both are null when neither exists.
 */
package app.events3;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.telemetry.ResourceLookup;
import app.util.ScanHelper;

public final class ResourceLoader {

    public final Context context;

    /**
     * Null after construction; a ResourceEntry is not built by the constructor.
     */
    public ResourceLoader.ResourceEntry entry;

    public final class ResourceEntry {

        public final String label;

        public final String value;

        public ResourceEntry() {
            Context context = ResourceLoader.this.context;
            int key = com.google.android.gms.internal.measurement.c1.u();
            String resourceName = com.google.android.gms.internal.measurement.c1.v(40, 3, (key * 2) % key != 0 ? AppUtils.decryptStringC(63, 57, "") : "");
            int key2 = com.google.android.gms.internal.measurement.c1.u();
            int resourceId = ResourceLookup.findResourceId(context, resourceName, com.google.android.gms.internal.measurement.c1.v(115, 5, (key2 * 2) % key2 != 0 ? com.google.android.gms.internal.measurement.c1.v(107, 62, "") : ""));
            Context context2 = ResourceLoader.this.context;
            DebugLog debugLog;
            // A non-zero id means the resource exists, so its string is read through context2's
            // Resources and the asset check is skipped.
            if (resourceId != 0) {
                int key3 = com.google.android.gms.internal.measurement.c1.u();
                this.label = com.google.android.gms.internal.measurement.c1.v(88, 5, (key3 * 4) % key3 != 0 ? ScanHelper.xorWithKey("", 73, 6) : "");
                this.value = context2.getResources().getString(resourceId);
                debugLog = DebugLog.DEFAULT;
                int key4 = com.google.android.gms.internal.measurement.c1.u();
                com.google.android.gms.internal.measurement.c1.v(33, 2, (key4 * 4) % key4 != 0 ? TextHelper.decodeString(22, "") : "");
            } else {
                int key5 = com.google.android.gms.internal.measurement.c1.u();
                String assetName = com.google.android.gms.internal.measurement.c1.v(91, 4, (key5 * 2) % key5 != 0 ? ResourceUtils.decodeString(98, "") : "");
                boolean assetFound = false;
                // A null AssetManager counts as a missing asset; otherwise opening and closing the
                // stream only tests existence, and an IOException leaves assetFound false.
                if (context2.getAssets() != null) {
                    try {
                        InputStream inputStream = context2.getAssets().open(assetName);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        assetFound = true;
                    } catch (IOException e) {
                    }
                }
                if (assetFound) {
                    int key6 = com.google.android.gms.internal.measurement.c1.u();
                    this.label = com.google.android.gms.internal.measurement.c1.v(75, 4, (key6 * 4) % key6 == 0 ? "" : AppUtils.decryptStringD(107, ""));
                    // No string is read for an asset, so value stays null and only label is set.
                    this.value = null;
                    debugLog = DebugLog.DEFAULT;
                    int key7 = com.google.android.gms.internal.measurement.c1.u();
                    com.google.android.gms.internal.measurement.c1.v(56, 3, (key7 * 2) % key7 != 0 ? ResourceUtils.decodeString(102, "") : "");
                } else {
                    // With neither source, both fields stay null and returning here skips the
                    // final log check.
                    this.label = null;
                    this.value = null;
                    return;
                }
            }
            // Reached only from the two found branches, each of which assigned debugLog.
            debugLog.logIfLoggable(2);
        }
    }

    public ResourceLoader(Context context) {
        this.context = context;
        this.entry = null;
    }
}
