// Stand-in for the program's renamed copy of OkHttp (okhttp3.RequestBody): no registry serves these names.
package http;

import stream.BufferedSink;

/** The body of a request: its length, its type and how it writes itself out. */
public abstract class RequestBody {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink);
}
