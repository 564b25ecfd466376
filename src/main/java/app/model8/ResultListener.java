/*
 * Declares a callback that receives a ScanEvent through onResult.
 */
package app.model8;

public interface ResultListener {
    void onResult(ScanEvent scanEvent);
}
