package app.json;

/**
 * The program's user-interface controller, set up once at start and handed to the service
 * registry; the crash reporter registers one as a helper.
 */
public class JsonUtils {

    // The one controller of the running program, made on first start
    public static JsonUtils instance;
}
