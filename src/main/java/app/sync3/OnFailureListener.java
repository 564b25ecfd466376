/*
 * Callback given the exception when a task ends in failure.
 */
package app.sync3;

public interface OnFailureListener {
    void onFailure(Exception e);
}
