package app.model8;

/** The source of a scanned item, as recorded in {@link QueryOptions} and the scan log. */
public final class ItemSource {
}
