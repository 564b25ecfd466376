/*
 * Callback for integer progress reports and a final completion signal.
 */
package app.support;

public interface Listener {
	public abstract void onProgress(int value);
	public void onDone();
}
