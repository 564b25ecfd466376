package app.net.tls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.config.ConfigRunner;
import app.config2.AppController;
import app.util.Notifier;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import net.dorlevan.VTCommonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 45: the host check of the program's TLS connections (as app.bridge4.ComponentHolder builds it)
 * pins the servers' public keys that the controller keeps, and leaves the check to the platform when it
 * keeps none. The pins are the controller's configuration value of a hidden name, which is "" here.
 */
@RunWith(RobolectricTestRunner.class)
public class PinningHostnameVerifierTest {

    // SHA-256 of the public key of pinned.pem, as a configuration gives it
    private static final String PIN = "sha256/EVp8YMkhZuoFwsEDrZipbNsvIsa2pDqSHkUV3uTtbGY=";

    private final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();

    @Before
    public void start() throws Exception {
        net.dorlevan.ProgramStarts.forget();
        Robolectric.buildActivity(VTCommonActivity.class).setup();
    }

    @After
    public void forgetPinsAndThisStart() throws Exception {
        net.dorlevan.ProgramStarts.forget();
        AppController.valueCache.remove("");
        HttpsURLConnection.setDefaultHostnameVerifier(platform);
    }

    // A session whose server presented the certificate of the PEM file
    private static SSLSession session(String pem) throws Exception {
        try (InputStream in = PinningHostnameVerifierTest.class.getResourceAsStream(pem)) {
            Certificate[] chain = {CertificateFactory.getInstance("X.509").generateCertificate(in)};
            return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                    new Class<?>[] {SSLSession.class},
                    (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? chain : null);
        }
    }

    private static CompositeHostnameVerifier verifier() {
        return new CompositeHostnameVerifier(ConfigRunner.getInstance(), new Notifier());
    }

    @Test
    public void pinnedKeyPassesAndAnotherKeyFails() throws Exception {
        // The start hands the controller to ConfigRunner as the store of the pins
        assertSame(AppController.getInstance(), ConfigRunner.getInstance().storage);
        AppController.valueCache.put("", PIN);
        CompositeHostnameVerifier verifier = verifier();

        assertTrue(verifier.verify("host.example", session("pinned.pem")));
        assertThrows(PinningFailureException.class, () -> verifier.verify("host.example", session("other.pem")));
    }

    @Test
    public void withoutPinsThePlatformCheckDecides() throws Exception {
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals("host.example"));
        CompositeHostnameVerifier verifier = verifier();

        assertTrue(verifier.verify("host.example", session("other.pem")));
        assertFalse(verifier.verify("other.example", session("pinned.pem")));
    }
}
