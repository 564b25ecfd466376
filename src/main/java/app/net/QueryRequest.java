/*
 * A thread that builds a URI from a fixed base string from AppUtils.decrypt plus the given
 * parameters, then hands the final string to HttpFetcher.fetch on this same thread.
 */
package app.net;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.analytics3.AppUtils;

public final class QueryRequest extends Thread {

    /**
     * Holds the caller's map by reference; run casts every key and value to String.
     */
    public final Map params;

    public QueryRequest(HashMap hashMap) {
        this.params = hashMap;
    }

    @Override
    public final void run() {
        int seed = AppUtils.seed();
        Uri.Builder buildUpon = Uri.parse(AppUtils.decrypt(3, 28, seed * 3 % seed == 0 ? "" : AppUtils.decode(97, ""))).buildUpon();
        // HashMap iteration order is unspecified, so parameter order in the query may vary;
        // Uri.Builder encodes each key and value.
        for (String str : (Set<String>) this.params.keySet()) {
            buildUpon.appendQueryParameter(str, (String) this.params.get(str));
        }
        HttpFetcher.fetch(buildUpon.build().toString());
    }
}
