// Stand-in for the program's renamed copy of OkHttp (okhttp3.Response): no registry serves these names.
package http;

/** A server's answer: its status code and its body as text. */
public final class Response {
    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
