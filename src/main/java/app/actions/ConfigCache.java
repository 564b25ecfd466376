package app.actions;

/**
 * The record that {@link ConfigCacheEncoder} encodes; no first-commit code reads its fields.
 */
public final class ConfigCache {
}
