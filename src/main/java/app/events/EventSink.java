/*
 * Accepts an event bundle with a string, as AnalyticsEventWaiter implements it.
 */
package app.events;

import android.os.Bundle;

public interface EventSink {
  void logEvent(final Bundle bundle, final String name);
}
