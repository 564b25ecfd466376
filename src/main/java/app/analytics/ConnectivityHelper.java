package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import app.util.ScanHelper;
import java.util.List;

/**
 * Finds how the messaging service of the device is reached: 2 where it takes requests as
 * broadcasts, 1 where it takes them as a service, 0 where there is none.
 */
public final class ConnectivityHelper {

    private final Context context;
    private int connectionType;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    public synchronized int getConnectionType() {
        if (connectionType != 0) {
            return connectionType;
        }
        PackageManager manager = context.getPackageManager();
        String servicePackage = ScanHelper.decodeWithKey(7, "");
        Intent broadcast = new Intent(ScanHelper.decodeWithKey(8, "")).setPackage(servicePackage);
        List<ResolveInfo> receivers = manager.queryBroadcastReceivers(broadcast, 0);
        if (receivers != null && !receivers.isEmpty()) {
            connectionType = 2;
            return connectionType;
        }
        Intent service = new Intent(ScanHelper.decodeWithKey(9, "")).setPackage(servicePackage);
        List<ResolveInfo> services = manager.queryIntentServices(service, 0);
        if (services != null && !services.isEmpty()) {
            connectionType = 1;
        }
        return connectionType;
    }
}
