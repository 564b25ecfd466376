package app.table;

import store.MessageListener;

/**
 * Base class for records that notify a listener on change and can be serialized.
 */
public abstract class ObservableRecord extends Record {

	/**
	 * Receives this record each time notifyListener reports a change; it may be null.
	 */
	public MessageListener listener;

	/**
	 * This gets called to signal that the record has been changed
	 */
	public final void notifyListener() {
		// With no listener attached, changes go unreported.
		if(listener!=null) {
			listener.handle(this);
		}
	}

	/**
	 * Call this to get the String representation of self
	 * @return Serialized form
	 */
	public abstract String serialize();
}
