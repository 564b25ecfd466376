/*
 * Service component that reports itself as not eligible and offers a static helper to read a whole
 * HTTP response body into bytes.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class UrlFetcher extends LifecycleGuard {
    public UrlFetcher(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
    }

    @Override
    public final boolean isEligible() {
        // Always false, whatever the service state.
        return false;
    }

    /** Reads the whole response body of the connection. */
    public static byte[] readStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            // Reads in 1024-byte chunks; e.g. a 2500-byte body takes three reads before end of
            // stream returns -1.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read > 0) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } finally {
            // The stream is closed even when reading throws; a failure in getInputStream leaves it
            // null and nothing to close.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
