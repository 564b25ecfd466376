package app.actions;

/**
 * The record that {@link PropertyCacheEncoder} encodes; no first-commit code reads its fields.
 */
public final class PropertyCache {
}
