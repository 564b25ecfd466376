// Stand-in for the program's renamed copy of OkHttp (okhttp3.OkHttpClient and its Builder): no registry
// serves these names, and the program sets the builder's timeout fields directly.
package http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A client with its timeouts (milliseconds) that makes calls. */
public class HttpClient {
    static final ExecutorService DISPATCHER = Executors.newCachedThreadPool();

    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public Call newCall(Request request) {
        return new Call(this, request);
    }

    public static final class Builder {
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public int writeTimeout = 10_000;
    }
}
