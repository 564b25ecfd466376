// Stand-in for the program's renamed copy of OkHttp (okhttp3.Call): no registry serves these names.
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stream.SinkBuffer;
import stream.Streams;
import stream.Timeout;

/** One request of a client, sent over HttpURLConnection on a background thread. */
public final class Call {
    private final HttpClient client;
    public final Request request;

    Call(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void enqueue(final Callback callback) {
        HttpClient.DISPATCHER.execute(new Runnable() {
            @Override
            public void run() {
                Response response;
                try {
                    response = execute();
                } catch (IOException e) {
                    callback.onFailure(Call.this, e);
                    return;
                }
                try {
                    callback.onResponse(Call.this, response);
                } catch (IOException e) {
                    callback.onFailure(Call.this, e);
                }
            }
        });
    }

    public Response execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.connectTimeout);
            connection.setReadTimeout(client.readTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            RequestBody body = request.body;
            MediaType type = body.contentType();
            if (type != null) {
                connection.setRequestProperty("Content-Type", type.toString());
            }
            long length = body.contentLength();
            if (length >= 0) {
                connection.setFixedLengthStreamingMode(length);
            }
            try (OutputStream out = connection.getOutputStream()) {
                SinkBuffer sink = new SinkBuffer(Streams.sink(out, new Timeout()));
                body.writeTo(sink);
                sink.flush();
            } catch (UncheckedIOException e) {
                throw e.getCause();
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[8192];
                    int read;
                    while ((read = stream.read(chunk)) != -1) {
                        text.write(chunk, 0, read);
                    }
                }
            }
            return new Response(code, new String(text.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
