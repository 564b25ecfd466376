package app.locale;

/**
 * The service that provides the language settings (registered in ServiceRegistry).
 */
public interface LocaleProvider {
}
