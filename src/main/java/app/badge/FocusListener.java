package app.badge;

/** Told when the camera's auto focus starts and stops moving (see {@link app.focus.FocusView.Callback}). */
public interface FocusListener {
}
