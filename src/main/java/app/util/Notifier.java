package app.util;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class Notifier {

    public Notifier() {
    }

    /** Told of each visibility that a configured screen publishes. */
    public interface VisibilityListener {
        void onVisibility(boolean visible);
    }

    private static final List<VisibilityListener> visibilityListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void addVisibilityListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public static void removeVisibilityListener(VisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    /** Tells the listeners whether the screen that publishes is visible. */
    public static void publish(boolean visible) {
        for (VisibilityListener listener : visibilityListeners) {
            listener.onVisibility(visible);
        }
    }

    // The X.509 certificates that the peer of the session presented; none when the peer is unverified
    public final List<X509Certificate> extract(SSLSession session) {
        ArrayList<X509Certificate> certificates = new ArrayList<>();
        Certificate[] chain;
        try {
            chain = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            return certificates;
        }
        for (Certificate certificate : chain) {
            if (certificate instanceof X509Certificate) {
                certificates.add((X509Certificate) certificate);
            }
        }
        return certificates;
    }

    public static String decode(String text, int k1) {
        return text;
    }

    public static String transform(String text, int k1) {
        return text;
    }

    public static int opaqueSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
