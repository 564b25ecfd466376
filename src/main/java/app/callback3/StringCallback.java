/*
 * Callback interface through which one String result is handed to a receiver.
 */
package app.callback3;

public interface StringCallback {
	public void deliver(String data);
}
