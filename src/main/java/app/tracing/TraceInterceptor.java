/*
 * Wraps a component's factory so that each create call runs inside an Android trace section named
 * after traceName, with the original factory doing the actual construction.
 */
package app.tracing;

import android.os.Trace;

import app.callback2.Component;
import app.callback2.SessionComponent;
import app.callback2.SessionData;

public final class TraceInterceptor implements SessionComponent {
  public final Component component;
  public final String traceName;

  @Override
  public Object create(SessionData arguments) {
    try {
      Trace.beginSection(traceName);
      return component.factory.create(arguments);
    } finally {
      // This runs even when the factory throws, so every beginSection is matched by an endSection.
      Trace.endSection();
    }
  }

  public TraceInterceptor(final String traceName, final Component component) {
    this.traceName = traceName;
    this.component = component;
  }
}
