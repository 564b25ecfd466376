package app.event;

/**
 * The state of a stored record (see {@code app.data.ConfigSnapshot#getRecordState}); no first-commit code reads its fields.
 */
public final class RecordState {
}
