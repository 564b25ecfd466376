package app.table;

/**
 * Record holding a text value
 */
public final class TextRecord extends Record {

	/**
	 * Plain field, so changing it directly never notifies anyone.
	 */
	public String text;
}
