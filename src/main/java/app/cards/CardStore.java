package app.cards;

/**
 * The store that card steps and plug-in views read settings from and write values to
 * (held by the app context; {@link app.bridge4.CacheBridge2} is the one in use).
 */
public interface CardStore {
}
