/*
 * Builds the recognizer settings used for one scan from the stored settings, and sums up the scan
 * outcome from the recognizers' results. filterRecognizers keeps recognizers by scan type,
 * checking each through resolveRecognizer, which looks past wrappers: a success-frame grabber is
 * replaced by its field c, and other classes are looked up in wrapperMap. getResultState reads
 * each recognizer's result code.
 */
package app.scan;

import app.recognizer.OptionalRecognizer;
import outcome.ScanOutcome;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.a_2;
import com.microblink.blinkid.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;

import teldevan.ParcelableFrameGrabber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RecognizerManager { //NOSONAR

    /**
     * Keyed by recognizer class; values must implement RecognizerWrapper, because
     * resolveRecognizer casts them to it.
     */
    public final HashMap wrapperMap = new HashMap(); //NOSONAR
    public com.microblink.blinkid.entities.recognizers.a_2 recognizerSettings;
    public ParcelableFrameGrabber frameGrabber;

    /**
     * Copies the settings with the recognizers chosen for the scan type; a frame grabber, if set,
     * replaces the first frame grabber recognizer.
     */
    public final a_2 filterRecognizers(int scanType) {
        List<Recognizer> filtered = new ArrayList<>();
        // Scan type 1 keeps every recognizer; any other type keeps only those whose resolved form
        // is an enabled OptionalRecognizer, so recognizers of other types are dropped.
        if (scanType == 1) {
            Collections.addAll(filtered, this.recognizerSettings.f);
        } else {
            for (Recognizer recognizer : recognizerSettings.f) {
                Recognizer resolved = resolveRecognizer(recognizer);
                if (resolved instanceof OptionalRecognizer) {
                    if (((OptionalRecognizer) resolved).getOptions().isEnabled()) {
                        // The original recognizer is added, not the resolved one, so wrappers stay
                        // in the list.
                        filtered.add(recognizer);
                    }
                }
            }
        }

        // Only the first FrameGrabberRecognizer is removed, and the new one built from
        // frameGrabber is added at the end of the list.
        if (this.frameGrabber != null) {
            for (Iterator<?> iterator = filtered.iterator(); iterator.hasNext(); ) {
                if (iterator.next() instanceof FrameGrabberRecognizer) {
                    iterator.remove();
                    break;
                }
            }

            filtered.add(new FrameGrabberRecognizer(this.frameGrabber));
        }

        a_2 recognizerSettings = new a_2(filtered);
        // The new settings share d, c, e and b with the stored settings; only the recognizer list
        // differs.
        recognizerSettings.d = this.recognizerSettings.d;
        recognizerSettings.c = this.recognizerSettings.c;
        recognizerSettings.e = this.recognizerSettings.e;
        recognizerSettings.b = this.recognizerSettings.b;

        return recognizerSettings;
    }

    public final Recognizer<?> resolveRecognizer(Recognizer recognizer) {
        if (recognizer instanceof SuccessFrameGrabberRecognizer) {
            return ((SuccessFrameGrabberRecognizer) recognizer).c;
        }
        Object wrapper = this.wrapperMap.get(recognizer.getClass());
        return wrapper != null ? ((RecognizerWrapper) wrapper).getRecognizer() : recognizer;
    }

    /**
     * Returns SUCCESSFUL when no settings are set or any recognizer reports code 3,
     * STAGE_SUCCESSFUL when any reports 4, and PARTIAL otherwise, which includes an empty list.
     */
    public final ScanOutcome getResultState() {
        a_2 settings = this.recognizerSettings;
        ScanOutcome result = ScanOutcome.SUCCESSFUL;
        if (settings != null) {
            boolean hasStageSuccessful = false;
            for (Recognizer recognizer : recognizerSettings.f) {
                switch (((Recognizer.Result) recognizer.b).i()) {
                    case 3:
                        return ScanOutcome.SUCCESSFUL;
                    case 4:
                        hasStageSuccessful = true;
                        break;
                }
            }
            if (hasStageSuccessful) {
                result = ScanOutcome.STAGE_SUCCESSFUL;
            } else {
                result = ScanOutcome.PARTIAL;
            }
        }
        return result;
    }

    public interface RecognizerWrapper {
        Recognizer getRecognizer();
    }
}
