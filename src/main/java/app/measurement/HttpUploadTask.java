/*
 * Sends one HTTP request from a background thread and reports the outcome to a ResultCallback. run
 * opens the URL and applies fixed timeouts and any caller headers. It compresses and streams the
 * payload when one is given, then reads the status, headers and body. Outcomes reach the callback
 * by posting an UploadResult, built from the tag and callback, to the owner's executor. On success
 * the result carries the body, on an IOException it carries the exception, and on other throwables
 * it carries neither before the throwable is rethrown.
 */
package app.measurement;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpUploadTask implements Runnable {

    public final AppLogger2 owner;
    public final URL url;
    /**
     * Uncompressed request body; when null no output is written and the request goes out without a
     * body.
     */
    public final byte[] payload;
    public final ResultCallback callback;
    public final String tag;
    /**
     * Optional extra request headers; null skips the header step.
     */
    public final Map<String, String> headers;

    public HttpUploadTask(
            AppLogger2 component, String tag, URL url, byte[] payload,
            Map<String, String> headers, ResultCallback callback) {
        this.owner = component;
        // tag must be non-empty and url and callback non-null; payload and headers may be null.
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.payload = payload;
        this.callback = callback;
        this.tag = tag;
        this.headers = headers;
    }

    @Override
    public final void run() {
        AppLogger2 self = this.owner;
        AppMeasurementService parent = (AppMeasurementService) self.delegate;
        TaskExecutor executor = parent.taskRunner;
        AppMeasurementService.requireComponent(executor);
        // This check runs before the try block, so anything it throws leaves run without an
        // UploadResult being posted.
        executor.checkOnBackgroundThread();

        HttpURLConnection connection = null;
        OutputStream output = null;
        byte[] responseBody = null;
        Map<String, List<String>> respHeaders = null;
        // These keep their initial values (0 and null) if failure comes before the response is
        // read, and the failure results carry them as they are.
        int statusCode = 0;

        try {
            URL target = this.url;
            synchronized (c1.class) {}
            int check = ScanHelper.getCodeA();
            ScanHelper.xorTransform(1,
                    (check * 4 % check != 0) ? TextHelper.decodeText(2, 25, "") : "");

            URLConnection conn = target.openConnection();
            // Only HttpURLConnection instances (which include HTTPS) are used; any other
            // connection type becomes an IOException and is reported through the I/O failure path.
            if (!(conn instanceof HttpURLConnection)) {
                int s = ScanHelper.getCodeA();
                String msg = (s * 4 % s != 0)
                        ? AppUtils.decryptStringD(119, "")
                        : "";
                throw new IOException(ScanHelper.xorTransform(5, msg));
            }

            connection = (HttpURLConnection) conn;
            connection.setDefaultUseCaches(false);
            // Connect timeout is 60000 ms and read timeout 61000 ms; with redirects not followed,
            // a 3xx status reaches the callback unchanged.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);

            Map<String, String> hdrs = this.headers;
            if (hdrs != null) {
                // addRequestProperty appends, so a caller header adds to rather than replaces any
                // value already set for that key.
                for (Map.Entry<String, String> entry : hdrs.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            byte[] body = this.payload;
            if (body != null) {
                // The body is compressed by the owner's settings component, and the logged and
                // streamed length is the compressed one: a 1000-byte payload that compresses to
                // 300 bytes is sent with a fixed length of 300.
                byte[] compressed = self.getSettings().compress(body);
                AppLogger logger = self.getLogger();
                LogHelper h = logger.verboseLogger;
                int s0 = ScanHelper.getCodeA();
                String msg0 = ScanHelper.xorTransform(4,
                        (s0 * 5 % s0 != 0) ? c1.v(22, 109, "") : "");
                h.logWithValue(compressed.length, msg0);
                connection.setDoOutput(true);

                int s1 = ScanHelper.getCodeA();
                String key1 = ScanHelper.xorTransform(1,
                        (s1 * 2 % s1 != 0) ? app.actions.AppUtils.xorStringShifted(78, 87, "") : "");
                int s2 = ScanHelper.getCodeA();
                String val2 = ScanHelper.xorTransform(1,
                        (s2 * 2 % s2 != 0) ? AppUtils.decryptStringC(124, 47, "") : "");
                connection.addRequestProperty(key1, val2);
                // Fixed-length mode must be set before connect and lets the body stream without
                // being buffered whole by the connection.
                connection.setFixedLengthStreamingMode(compressed.length);
                connection.connect();
                OutputStream os = connection.getOutputStream();
                try {
                    os.write(compressed);
                    os.close();
                } catch (Throwable writeError) {
                    // the failure paths below close the stream left open here
                    output = os;
                    throw writeError;
                }
            }

            // getResponseCode sends the request if it has not been sent yet, which covers the
            // no-payload case where connect was never called explicitly.
            statusCode = connection.getResponseCode();
            respHeaders = connection.getHeaderFields();
            responseBody = AppLogger2.readResponse(connection);
            // The connection is released before the result is posted; the result holds only the
            // bytes and headers already read.
            connection.disconnect();

            TaskExecutor exec = self.getExecutor();
            UploadResult result = new UploadResult(this.tag, this.callback, statusCode, null,
                    responseBody, respHeaders);
            exec.postRunnable(result);

        } catch (IOException e) {
            // output is non-null only when writing or closing the body stream threw. A failure to
            // close it is logged with the tag passed through toSensitiveString, and the result is
            // still posted.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    AppLogger appLoggerB = self.getLogger();
                    int s4 = ScanHelper.getCodeA();
                    String msg4 = ScanHelper.xorTransform(2,
                            (s4 * 2 % s4 != 0) ? StringHelper.getSegment(87, 60, "") : "");
                    NamedValue namedTag2 = AppLogger.toSensitiveString(this.tag);
                    appLoggerB.errorLogger.logWithTwoValues(namedTag2, msg4, closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            TaskExecutor exec2 = self.getExecutor();
            // The I/O failure result carries the IOException and no body, along with whatever
            // status and headers were read before the failure.
            UploadResult result2 = new UploadResult(this.tag, this.callback, statusCode, e,
                    null, respHeaders);
            exec2.postRunnable(result2);
        } catch (Throwable failure) {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                    AppLogger appLoggerA = self.getLogger();
                    int s3 = ScanHelper.getCodeA();
                    String msg3 = ScanHelper.xorTransform(3,
                            (s3 * 2 % s3 != 0) ? ResourceUtils.getResourceText(27, "") : "");
                    NamedValue namedTag = AppLogger.toSensitiveString(this.tag);
                    appLoggerA.errorLogger.logWithTwoValues(namedTag, msg3, closeError);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            TaskExecutor exec3 = self.getExecutor();
            UploadResult result3 = new UploadResult(this.tag, this.callback,
                    statusCode, null, null, respHeaders);
            exec3.postRunnable(result3);
            throw failure;
        }
    }
}
