/*
 * Contract for passing events and user properties, each tagged with an origin string, to a
 * measurement backend, and for registering a listener handler under a name.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import connector.ConnectorListener;

public interface AnalyticsBridge {

    @KeepForSdk
    interface Listener {
    }

    @KeepForSdk
    void logEvent(String origin, String name, Bundle params);

    @KeepForSdk
    void setUserProperty(String origin, String name, String value);

    @KeepForSdk
    ListenerHandle createHandler(String name, ConnectorListener listener);
}
