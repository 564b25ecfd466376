package app.measurement;

import java.util.List;
import java.util.Map;

/** Hands the outcome of an upload (status, error, response body and headers) to its callback on the worker thread. */
public final class UploadResult implements Runnable {
    public final String tag;
    public final ResultCallback callback;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public UploadResult(String tag, ResultCallback callback, int statusCode, Throwable error, byte[] body,
            Map<String, List<String>> headers) {
        this.tag = tag;
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        callback.onComplete(tag, statusCode, error, body, headers);
    }
}
