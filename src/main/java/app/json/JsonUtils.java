package app.json;

/**
 * The program's user-interface controller, set up once at start and handed to the service
 * registry; the crash reporter registers one as a helper.
 */
public class JsonUtils {
    public static final app.measurement.ValueSupplier3<Long> flagSupplier = () -> 3600000L;

    // The one controller of the running program, made on first start
    public static JsonUtils instance;
}
