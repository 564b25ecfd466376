// Stand-in for the program's renamed copy of OkHttp (the body that okhttp3.RequestBody.create makes
// from bytes): no registry serves these names.
package http;

import stream.BufferedSink;

/** A request body of bytes held in memory. */
public final class ContentRequestBody extends RequestBody {
    private final byte[] content;
    private final MediaType type;

    public ContentRequestBody(byte[] content, MediaType type) {
        this.content = content;
        this.type = type;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        sink.write(content, 0, content.length);
    }
}
