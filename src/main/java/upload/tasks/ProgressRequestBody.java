/*
 * Wraps a request body so that writing it reports upload progress. writeTo sends the delegate's
 * output through ProgressOutputStream. That stream forwards each write to the real sink's stream
 * and adds to a running byte count. It then passes bytesWritten / totalBytes to the callback's
 * resultCallback.uploadProgress. Length and content type come straight from the delegate.
 */
package upload.tasks;

import http.ContentRequestBody;
import http.MediaType;
import http.RequestBody;

import java.io.IOException;
import java.io.OutputStream;

import stream.BufferedSink;
import stream.Sink;
import stream.SinkBuffer;
import stream.Streams;
import stream.Timeout;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final UploadProgressListener listener;

    public ProgressRequestBody(ContentRequestBody body, SessionProcessor.ProgressCallback listener) {
        this.delegate = body;
        this.listener = listener;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        // totalBytes is fixed here from contentLength(); a value of -1 makes the reported fraction
        // negative, and 0 makes it infinite or NaN under float division.
        Sink bufferedSink = Streams.sink(new ProgressOutputStream(sink.outputStream(), contentLength()), new Timeout());
        RequestBody body = this.delegate;
        SinkBuffer buffer = new SinkBuffer(bufferedSink);
        body.writeTo(buffer);
        // Flushes the buffer so bytes still held in it reach the progress stream, and get counted,
        // before writeTo returns.
        buffer.flush();
    }

    public final class ProgressOutputStream extends OutputStream {
        /**
         * Starts at 0 for each writeTo call, because every call creates a new stream.
         */
        public long bytesWritten;
        public final OutputStream out;
        public final long totalBytes;

        public ProgressOutputStream(OutputStream out, long totalBytes) {
            this.out = out;
            this.totalBytes = totalBytes;
        }

        @Override
        public final void write(int b) throws IOException {
            this.out.write(b);
            this.bytesWritten += 1;
            SessionProcessor.ProgressCallback callback = (SessionProcessor.ProgressCallback) ProgressRequestBody.this.listener;
            // Reports after every single byte; for example, 512 bytes out of 2048 gives 0.25.
            callback.resultCallback.uploadProgress(((float) this.bytesWritten) / ((float) this.totalBytes));
        }

        @Override
        public final void write(byte[] b, int off, int len) throws IOException {
            this.out.write(b, off, len);

            // Adds len when it is below the array length, otherwise b.length; for example, writing
            // 100 bytes from a 4096-byte array adds 100.
            if (len < b.length) {
                this.bytesWritten += len;
            } else {
                this.bytesWritten += b.length;
            }

            SessionProcessor.ProgressCallback callback = (SessionProcessor.ProgressCallback) ProgressRequestBody.this.listener;
            callback.resultCallback.uploadProgress(((float) this.bytesWritten) / ((float) this.totalBytes));
        }
    }

    /**
     * A marker type with no methods; the listener is cast to SessionProcessor.ProgressCallback
     * wherever it is used.
     */
    public interface UploadProgressListener {
    }
}
