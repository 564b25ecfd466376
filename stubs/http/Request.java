// Stand-in for the program's renamed copy of OkHttp (okhttp3.Request): no registry serves these names.
package http;

/** A POST of a body to a URL. */
public final class Request {
    public final String url;
    public final RequestBody body;

    public Request(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }
}
