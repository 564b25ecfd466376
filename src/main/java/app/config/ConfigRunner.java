package app.config;

import java.util.Locale;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import app.config2.CacheStore;

/**
 * Runs the loaded configuration; one instance serves the whole program.
 */
public final class ConfigRunner {

    private static ConfigRunner instance;

    // The client id the configuration is resolved for, once it is known
    public String appId;

    public static synchronized ConfigRunner getInstance() {
        if (instance == null) {
            instance = new ConfigRunner();
        }
        return instance;
    }

    // The id set for this client; until one is set, the device's language stands for it
    public String resolveAppId() {
        if (this.appId != null && !this.appId.isEmpty()) {
            return this.appId;
        }
        return Locale.getDefault().getLanguage();
    }

    // The store that keeps the program's settings, the certificate pins among them
    public Object storage;

    // True when one of the certificates carries a public key whose SHA-256 pin is among the stored pins
    public boolean isAllowed(List<X509Certificate> certificates) {
        HashSet<String> pins = new HashSet<>();
        if (this.storage instanceof CacheStore) {
            for (String pin : ((CacheStore) this.storage).getOrEmpty().split("[,;\\s]+")) {
                if (pin.startsWith("sha256/")) {
                    pin = pin.substring(7);
                }
                if (!pin.isEmpty()) {
                    pins.add(pin);
                }
            }
        }
        if (pins.isEmpty()) {
            return false;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
        for (X509Certificate certificate : certificates) {
            byte[] hash = digest.digest(certificate.getPublicKey().getEncoded());
            if (pins.contains(Base64.getEncoder().encodeToString(hash))) {
                return true;
            }
        }
        return false;
    }
}
