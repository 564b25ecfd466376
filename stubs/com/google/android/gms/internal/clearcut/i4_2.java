// Stand-in for the obfuscated Play services class com.google.android.gms.internal.clearcut.i4 (the
// Clearcut logger's service client, not served by any registry): a plain GmsClient that binds the
// Clearcut logging service through the Play services client machinery.
package com.google.android.gms.internal.clearcut;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class i4_2 extends GmsClient<IInterface> {
    /** The Play services id of the Clearcut logging service. */
    private static final int SERVICE_ID = 40;

    public i4_2(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(final IBinder binder) {
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        if (local != null) {
            return local;
        }
        return new IInterface() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }
}
