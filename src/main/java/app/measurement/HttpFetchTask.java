/*
 * Performs one HTTP request to a fixed URL on the background executor and reads its status code,
 * header fields and body. The results are handed to notifyResult, which posts a ResponseDispatcher
 * carrying this task, and through it the listener, onto the client's executor instead of reporting
 * from this thread. The success path, the IOException path and the path for any other throwable
 * each disconnect the connection and call notifyResult once before returning or rethrowing.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import actions.AppUtils;

public final class HttpFetchTask implements Runnable {
    public final com.google.android.gms.internal.clearcut.f_2 listener;

    public final String tag;
    public final URL url;
    public final UrlFetcher client;

    @Override
    public final void run() {
        TaskExecutor executor = ((AppMeasurementService) this.client.delegate).taskRunner;
        // Checks the executor exists and that this runs on its background thread, so the task must
        // be submitted there rather than run directly.
        AppMeasurementService.requireComponent(executor);
        executor.checkOnBackgroundThread();
        // Status 0 and null headers are what the listener receives if the request fails before a
        // response arrives.
        int i = 0;
        Map<String, List<String>> map = null;
        HttpURLConnection httpURLConnection = null;
        byte[] body;
        try {
            URL url = this.url;
            synchronized (com.google.android.gms.internal.measurement.c1.class) {}
            int fallbackValue = AppUtils.fallbackValue();
            AppUtils.xorStringShifted(3, 115, fallbackValue * 3 % fallbackValue != 0 ? AppUtils.xorStringShifted(19, 124, "") : "");
            URLConnection openConnection = url.openConnection();
            // A URL whose connection is not HTTP, such as a file URL, takes the IOException path
            // with status 0.
            if (!(openConnection instanceof HttpURLConnection)) {
                int fallbackValue2 = AppUtils.fallbackValue();
                throw new IOException(AppUtils.xorStringShifted(4, 83, fallbackValue2 * 2 % fallbackValue2 != 0 ? AppUtils.xorStringShifted(26, 16, "") : ""));
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Connect timeout is 60000 ms (60 s) and read timeout 61000 ms (61 s).
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its headers reach the listener
            // instead of the redirect target's response.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            i = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            body = UrlFetcher.readStream(httpURLConnection);
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(i, e, null, map);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(i, null, null, map);
            throw th;
        }
        httpURLConnection.disconnect();
        notifyResult(i, null, body, map);
    }

    public HttpFetchTask(UrlFetcher urlFetcher, String str, URL url, com.google.android.gms.internal.clearcut.f_2 listener) {
        this.client = urlFetcher;
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(listener);
        this.url = url;
        this.listener = listener;
        this.tag = str;
    }

    /**
     * Bundles the outcome into a ResponseDispatcher and posts it to the client's executor, which
     * decides the thread the listener runs on.
     */
    public final void notifyResult(final int statusCode, final IOException error, final byte[] body, final Map headers) {
        this.client.getExecutor().postRunnable(new ResponseDispatcher(this, statusCode, error, body, headers));
    }
}
