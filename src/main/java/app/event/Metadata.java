package app.event;

/**
 * The metadata of a stored record (see {@code app.data.ConfigSnapshot#getMetadata}); no first-commit code reads its fields.
 */
public final class Metadata {
}
