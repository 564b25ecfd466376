package app.actions;

/**
 * Who a {@link ProbeRecord} belongs to; no first-commit code reads its fields.
 */
public final class OwnerInfo {
}
