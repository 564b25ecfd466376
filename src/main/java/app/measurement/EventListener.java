/*
 * Callback that receives an event's time, bundle and two strings.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long time, Bundle data, String first, String second);
}
