package app.table;

/**
 * Base class for records.
 *
 */
public class Record {

	/**
	 * Record number
	 */
	public int number;

}
