/*
 * Sends one request to a URL and ignores its outcome. The response code is read, the connection is
 * always disconnected, and every failure is caught inside, so the caller never sees an exception.
 * A status outside 200 to 299, an index error and an I/O or runtime error each run their own
 * branch, which builds values from decrypt calls and the URL length and then returns normally.
 */
package app.net;

import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.analytics3.AppUtils;

import app.codec.CodecUtils;

import app.format.ResourceUtils;

public final class HttpFetcher {

    public static final void fetch(String str) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            try {
                // getResponseCode sends the request and waits for the status line, so connection
                // failures surface here as IOException.
                int responseCode = httpURLConnection.getResponseCode();
                // non-2xx response
                if (responseCode < 200 || responseCode >= 300) {
                    int seed = ResourceUtils.seed();
                    ResourceUtils.decrypt(4, seed * 5 % seed != 0 ? ScanHelper.decrypt(11, "") : "");
                    new StringBuilder(String.valueOf(str).length() + 65);
                    seed = ResourceUtils.seed();
                    ResourceUtils.decrypt(3, seed * 3 % seed == 0 ? "" : AppUtils.decode(35, ""));
                    seed = ResourceUtils.seed();
                    ResourceUtils.decrypt(4, seed * 5 % seed != 0 ? c1.v(84, 81, "") : "");
                }
            } finally {
                // Runs on success and on any exception from getResponseCode, releasing the
                // connection before the outer catch clauses run.
                httpURLConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            int seed = ResourceUtils.seed();
            ResourceUtils.decrypt(4, seed * 2 % seed != 0 ? CodecUtils.decrypt(125, "") : "");
            String valueOf = String.valueOf(e.getMessage());
            new StringBuilder(String.valueOf(str).length() + 32 + valueOf.length());
            seed = ResourceUtils.seed();
            ResourceUtils.decrypt(5, seed * 5 % seed == 0 ? "" : AppUtils.decrypt(117, 59, ""));
            seed = ResourceUtils.seed();
            ResourceUtils.decrypt(3, seed * 2 % seed != 0 ? ScanHelper.decode("", 97, 115) : "");
        } catch (IOException | RuntimeException e2) {
            int seed = ResourceUtils.seed();
            ResourceUtils.decrypt(3, seed * 2 % seed == 0 ? "" : ScanHelper.decrypt(120, ""));
            String valueOf = String.valueOf(e2.getMessage());
            new StringBuilder(String.valueOf(str).length() + 27 + valueOf.length());
            seed = ResourceUtils.seed();
            ResourceUtils.decrypt(5, seed * 5 % seed == 0 ? "" : ScanHelper.decode("", 5, 43));
            seed = ResourceUtils.seed();
            ResourceUtils.decrypt(5, seed * 5 % seed != 0 ? c1.v(71, 107, "") : "");
        }
    }
}
