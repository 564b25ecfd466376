/*
 * Contract for receiving a BlinkID multi-side recognizer result, reporting whether the receiver is
 * ready and supplying ScanResult settings.
 */
package recognition.blinkid;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.model5.ScanResult;

public interface ResultCallback
{
	void onResult (BlinkIdMultiSideRecognizer.Result result);

	boolean isReady();

	ScanResult getSettings();
}
