package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The network side of the measurement uploads: whether the device has a network, and reading the body
 * of a response ({@link HttpUploadTask} posts the requests on the background executor).
 */
public final class AppLogger2 extends StartStopTask {

    public AppLogger2(EventProcessor container) {
        super(container);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    /** Whether the device has a connected network now. */
    public final boolean isNetworkConnected() {
        ensureStarted();
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (manager != null) {
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Without the network-state permission the state is unknown: treat it as not connected.
            }
        }
        return info != null && info.isConnected();
    }

    /** Reads the whole body of a response. */
    public static byte[] readResponse(HttpURLConnection connection) throws IOException {
        InputStream input = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            input = connection.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }
}
