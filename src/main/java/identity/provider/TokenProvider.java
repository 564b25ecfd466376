/*
 * Contract for an instance identity: an id string, a token delivered through a Task, and deletion
 * of the instance.
 */
package identity.provider;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.sync3.Task;

@KeepForSdk
public interface TokenProvider {

    @KeepForSdk
    String getId();

    @KeepForSdk
    Task<String> getToken();

    @KeepForSdk
    void deleteInstance();
}
