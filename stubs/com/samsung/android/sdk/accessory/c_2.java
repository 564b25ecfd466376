// Stand-in for an obfuscated class of the Samsung accessory SDK (com.samsung.android.sdk.accessory.c): not the real library.
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * The service agents of the application: here those that its manifest declares as services (the real SDK
 * reads them from its accessory services description).
 */
public final class c_2 {
    private static c_2 instance;

    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    /** The registry of the application that the context belongs to. */
    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            Context application = context.getApplicationContext();
            instance = new c_2(application != null ? application : context);
        }
        return instance;
    }

    /** The profile of the agent implemented by the class of that name, or null when none is declared. */
    public m_2 a(String className) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    if (service.name != null && service.name.equalsIgnoreCase(className)) {
                        return new m_2(service.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
