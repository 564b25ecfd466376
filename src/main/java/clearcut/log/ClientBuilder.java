/*
 * Client factory for ClearcutLogger.API: each buildClient call returns a new i4_2 made from the
 * given context, looper, client settings and both callbacks, and it ignores the options argument
 * obj.
 */
package clearcut.log;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.clearcut.i4_2;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new i4_2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
