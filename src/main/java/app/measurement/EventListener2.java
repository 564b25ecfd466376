/*
 * Callback that receives an event name, its data string and a Bundle of arguments.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener2 {
	public void onEvent(String eventName, String eventData, Bundle args);
}
