/*
 * Declares what a scan presenter needs from its screen: building the recognizer view and overlay,
 * reacting to scan lifecycle steps, supplying dialog contents as value triples, and giving a delay
 * in milliseconds before results are delivered. ScanPresenter calls prepareResult before every
 * dialog it shows. It calls resetFailures on a detection and onScanReady from the event listener's
 * V callback.
 */
package app.scan2;

import android.view.ViewGroup;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import listeners.ScanListener;

import overlays.OverlayController;

import values.ValueTriple;

import ui2.UiHandler;

import torch.TorchController;

public interface ComponentState {
    public TorchController createRecognizerView(RecognizerRunnerView runnerView);

    public ViewGroup createOverlay(androidx.fragment.app.FragmentActivity activity, RecognizerRunnerView runnerView);

    public ValueTriple buildDialog();

    public OverlayController getOverlay();

    public void prepareCapture();

    public void requestPermissions(int[] codes, androidx.fragment.app.FragmentActivity activity);

    public void onStart();

    public void setUiHandler(UiHandler uiHandler);

    public void startCapture();

    public void stopScan();

    public void setEnabled(boolean enabled);

    public void finish();

    public void dispose();

    public void resetFailures();

    public void prepareResult();

    public void addStatusListener(ScanError error);

    public void setListener(ScanListener listener);

    public void onScanReady();

    public long getDelayMillis();

    public void setVisible(boolean visible);

    public ValueTriple getResultA();

    public ValueTriple getResultB();

    public ValueTriple getResultC();

    /**
     * The single constant that addStatusListener receives.
     */
    enum ScanError {
        MANDATORY_FIELD_MISSING
    }
}
