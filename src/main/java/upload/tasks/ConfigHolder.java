/*
 * Builds and caches a single HttpClient whose connect, read and write timeouts are decoded strings
 * passed through DurationUtils.checkDuration with SECONDS as the unit. getConfig is synchronized,
 * so concurrent first calls through it create only one client; later calls return the cached one.
 */
package upload.tasks;

import java.util.concurrent.TimeUnit;

import analytics.AppUtils;
import codec.TextCodec;
import app.format.ResourceUtils;
import http.HttpClient;
import httputil.DurationUtils;
import strings.StringHelper;
import app.util.ScanHelper;

public final class ConfigHolder {

    /**
     * Stays null until the first getConfig call fills it.
     */
    public static HttpClient cachedConfig;
    public static final String configKey;

    static {
        int keySeed = ResourceUtils.seed();
        // Computed once during class initialization and fixed for the lifetime of the process.
        configKey = ResourceUtils.decode(3, keySeed * 2 % keySeed != 0 ? ResourceUtils.decode(38, "") : "");
        int pathSeed = ResourceUtils.seed();
        ResourceUtils.decode(5, pathSeed * 3 % pathSeed != 0 ? AppUtils.decodeShifted(29, 74, "") : "");
    }

    /**
     * Creates a new client on every call; getConfig is the entry point that caches.
     */
    public static HttpClient buildConfig() {
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        int connectSeed = StringHelper.seed();
        // Each timeout value goes through checkDuration before it is assigned to the builder.
        builder.connectTimeout = DurationUtils.checkDuration(StringHelper.decode(2, 9,
                connectSeed * 2 % connectSeed != 0 ? StringHelper.decode(101, 12, "") : ""), seconds);
        int readSeed = ResourceUtils.seed();
        builder.readTimeout = DurationUtils.checkDuration(ResourceUtils.decode(3,
                readSeed * 4 % readSeed == 0 ? "" : TextCodec.decode(9, 96, "")), seconds);
        int writeSeed = ScanHelper.getCodeC();
        builder.writeTimeout = DurationUtils.checkDuration(ScanHelper.xorWithKey(
                writeSeed * 2 % writeSeed != 0 ? TextCodec.decode(40, 3, "") : "", 69, 2), seconds);
        return new HttpClient(builder);
    }

    public static synchronized HttpClient getConfig() {
        if (cachedConfig == null) {
            // The null check runs under the class lock, so two threads cannot both see null here
            // and build two clients.
            cachedConfig = ConfigHolder.buildConfig();
        }
        return cachedConfig;
    }
}
