package app.callback2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import app.util.ScanHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the component registrars that the manifest names in the meta-data of a discovery service:
 * each entry whose key starts with the registrar prefix and whose value is the registrar marker.
 */
public final class ComponentDiscovery {

    private final Class<?> service;

    public ComponentDiscovery(Class<?> service) {
        this.service = service;
    }

    public List<String> discover(Context context) {
        ArrayList<String> names = new ArrayList<>();
        Bundle metaData;
        try {
            PackageManager manager = context.getPackageManager();
            if (manager == null) {
                return names;
            }
            ServiceInfo info = manager.getServiceInfo(new ComponentName(context, service), PackageManager.GET_META_DATA);
            metaData = info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return names;
        }
        if (metaData == null) {
            return names;
        }
        String marker = ScanHelper.decodeWithKey(16, "");
        String prefix = ScanHelper.decodeWithKey(17, "");
        for (String key : metaData.keySet()) {
            Object value = metaData.get(key);
            if (marker.equals(value) && key.startsWith(prefix)) {
                names.add(key.substring(prefix.length()));
            }
        }
        return names;
    }
}
