// Stand-in for the program's renamed copy of OkHttp (okhttp3.MediaType): no registry serves these names.
package http;

/** A content type, kept as the text it was given. */
public final class MediaType {
    private final String value;

    private MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        return value == null ? null : new MediaType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
