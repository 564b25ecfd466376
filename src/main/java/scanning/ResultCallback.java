package scanning;

import recognition.RecognitionResult;

/**
 * Told of each result the camera view recognised, so that its delivery can be scheduled.
 */
public interface ResultCallback {
    void scheduleUpdate(RecognitionResult value);
}
