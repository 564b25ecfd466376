/*
 * Declares a single callback that takes one logged-event object.
 */
package app.actions;

public interface LogEventListener {
    void onLogEvent(com.google.android.gms.internal.clearcut.y_2 logEventBean);
}
