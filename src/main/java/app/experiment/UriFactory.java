/*
 * Builds a Uri by appending a percent-encoded argument to a fixed prefix obtained from
 * CommonUtils.decrypt. When the class loads, its static block constructs an Api from a name from
 * AppUtils.decrypt, a ClientBuilder and a ClientKey.
 */
package app.experiment;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;

import app.analytics3.AppUtils;
import clearcut.log.ClientBuilder;

import app.codec.CodecUtils;

import app.common.CommonUtils;

@KeepForSdk
public final class UriFactory {
    @KeepForSdk
    public static Uri buildUri(String str) {
        int seed = CommonUtils.seed();
        String prefix = CommonUtils.decrypt(101, 4, seed * 4 % seed != 0 ? CodecUtils.decrypt(119, "") : "");
        // Uri.encode escapes reserved characters such as '/' and '?' in the argument; an empty
        // argument yields the prefix alone.
        String encoded = String.valueOf(Uri.encode(str));
        return Uri.parse(encoded.length() != 0 ? prefix.concat(encoded) : new String(prefix));
    }

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder();
        int seed = AppUtils.seed();
        new Api<>(AppUtils.decrypt(3, 92, seed * 4 % seed != 0 ? CodecUtils.decrypt(45, "") : ""), clientBuilder, clientKey);
    }
}
