/*
 * Callback contract with reset and session-end hooks, plus one shared Notifier constant.
 */
package app.session7;

import app.util.Notifier;

public interface SessionCallback {
  public static final Notifier NO_OP_LIFECYCLE_LISTENER = new Notifier();
  public void reset();
  public void onSessionEnd();
}
