/*
 * Camera overlay for two-sided document scanning. createView inflates the layout, sets up the
 * back, torch and glare views, and stores them in fields. createRecognizerView and the show
 * methods read those fields, so createView must run first. Later view changes go through a Handler
 * on the main looper. The show methods post a splash update, then a delayed DelayedAction that
 * reveals the instructions. Glare reports show a message that a 1.5 s timer hides again, and
 * cancelTimers stops both kinds of pending work.
 */
package ui.overlay;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import viewfinder.ViewfinderController;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;
import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

import app.scan2.ScanView;

import app.measurement.ViewUpdateTask;

import decode.StringResolver;

import ui2.ReporterState;

import net.dorlevan.smart.R;

import torch.TorchController;
import feedback.ScanFeedback;
import dialog.ValueTriple;
import callbacks.ScanCallback;

@Deprecated
public final class DocumentScanOverlay implements ScanView {

    /**
     * Handler on the main looper, so views are touched on the UI thread whichever thread calls the
     * show and glare methods.
     */
    public final Handler handler;
    public final CountDownTimer glareTimer;
    /**
     * The only constructor sets this to true. It decides whether the back button and the torch
     * container are shown.
     */
    public final boolean hasBackButton;
    /**
     * Not final: createView fills it from string resources when the constructor was given null.
     */
    public ConfigBlock info;
    public final int style;
    /**
     * The only constructor sets this to null, so the instructions text gets no click listener.
     */
    public final View.OnClickListener backClickListener;

    public ImageView torchButton;
    public OverlayStyle overlayStyle;
    public ViewfinderController viewfinder;

    public TextView instructionsView;

    public TextView glareMessageView;

    @Override
    public final ViewGroup createView(FragmentActivity activity, RecognizerRunnerView view) {
        boolean showBackButton;
        if (this.info == null) {
            // ConfigBlock.Builder serves as the StringResolver. Each key is resolved to one text,
            // and the texts are passed in the order of the ConfigBlock constructor's parameters.
            StringResolver strings = new ConfigBlock.Builder(activity);
            this.info = new ConfigBlock(strings.resolve(ConfigBlock.Builder.Key.FRONT_SIDE_INSTRUCTIONS),
                    strings.resolve(ConfigBlock.Builder.Key.BACK_SIDE_INSTRUCTIONS),
                    strings.resolve(ConfigBlock.Builder.Key.FRONT_SIDE_SPLASH),
                    strings.resolve(ConfigBlock.Builder.Key.BACK_SIDE_SPLASH),
                    strings.resolve(ConfigBlock.Builder.Key.NOT_MATCHING_SIDES_TITLE),
                    strings.resolve(ConfigBlock.Builder.Key.NOT_MATCHING_SIDES_MESSAGE),
                    strings.resolve(ConfigBlock.Builder.Key.DATA_MISMATCH_TITLE),
                    strings.resolve(ConfigBlock.Builder.Key.DATA_MISMATCH_MESSAGE),
                    strings.resolve(ConfigBlock.Builder.Key.UNSUPPORTED_DOC_TITLE),
                    strings.resolve(ConfigBlock.Builder.Key.UNSUPPORTED_DOC_MESSAGE),
                    strings.resolve(ConfigBlock.Builder.Key.RECOGNITION_TIMEOUT_TITLE),
                    strings.resolve(ConfigBlock.Builder.Key.RECOGNITION_TIMEOUT_MESSAGE),
                    strings.resolve(ConfigBlock.Builder.Key.RETRY_BUTTON),
                    strings.resolve(ConfigBlock.Builder.Key.GLARE_MESSAGE));
        }
        // Rebuilt on each createView call from the activity and the style id given to the
        // constructor.
        this.overlayStyle = new OverlayStyle(activity, style);

        // Inflated with attachToRoot set to false; view.q adds it further down.
        ViewGroup viewGroup = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.mb_blinkid_verification_document_camera_overlay, view, false);

        TextView tx = (TextView) viewGroup.findViewById(R.id.documentScanInstructions);
        this.instructionsView = tx;
        View.OnClickListener callback = this.backClickListener;
        if (callback != null) {
            tx.setOnClickListener(callback);
        }

        tx = (TextView) viewGroup.findViewById(R.id.tvGlareMessage);
        this.glareMessageView = tx;
        // info is certain to be set here. The glare text is set once, and only its visibility
        // changes later.
        tx.setText(this.info.glareMessage);

        ImageView backBtn = (ImageView) viewGroup.findViewById(R.id.defaultBackButton);
        showBackButton = this.hasBackButton;
        if (!showBackButton) {
            // 8 and 0 are View.GONE and View.VISIBLE.
            backBtn.setVisibility(8);
        } else {
            backBtn.setImageDrawable(this.overlayStyle.backButtonIcon);
            backBtn.setVisibility(0);
            backBtn.setOnClickListener(new BackClickListener(activity));
        }

        View torchParent = viewGroup.findViewById(R.id.torchContainer);
        // The torch button is looked up only when the back button is shown. Otherwise backBtn is
        // reused as null, so torchButton becomes null and createRecognizerView passes null to
        // bind.
        if (!showBackButton) {
            torchParent.setVisibility(View.GONE);
            backBtn = null;
        } else {
            View marginView = viewGroup.findViewById(R.id.viewfinderMarginTop);
            // The null check lets this work with layouts that have no top-margin view.
            if (marginView != null) {
                marginView.setVisibility(View.GONE);
            }
            backBtn = (ImageView) torchParent.findViewById(R.id.defaultTorchButton);
        }
        this.torchButton = backBtn;

        ViewfinderShapeView rectangle = (ViewfinderShapeView) viewGroup.findViewById(R.id.viewfinderRectangle);
        TextView cardMessage = (TextView) viewGroup.findViewById(R.id.tvCardMessage);
        ImageView cardIcon = (ImageView) viewGroup.findViewById(R.id.ivCardIcon);
        ViewfinderController overlay = new ViewfinderController(rectangle, cardMessage, cardIcon);
        this.viewfinder = overlay;

        view.q(viewGroup, false);
        return viewGroup;
    }

    /**
     * Depends on createView: torchButton and overlayStyle come from it. The torch drawables are
     * passed as the on icon, then the off icon.
     */
    @Override
    public final TorchController createRecognizerView(RecognizerRunnerView runner) {
        TorchController recognizerView = new TorchController();

        recognizerView.bind(this.torchButton, runner, this.overlayStyle.torchOn, this.overlayStyle.torchOff);

        return recognizerView;
    }

    public DocumentScanOverlay(ConfigBlock info, int style) {
        this.handler = new Handler(Looper.getMainLooper());
        // Hides the glare message again 1.5 s after it was last shown
        CountDownTimer timer = new CountDownTimer(1500L, 1500L) {
            @Override
            public final void onFinish() {
                if (DocumentScanOverlay.this.glareMessageView == null) {
                    return;
                }

                DocumentScanOverlay.this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // 4 is View.INVISIBLE, so the hidden message keeps its layout space.
                        DocumentScanOverlay.this.glareMessageView.setVisibility(4);
                    }
                });
            }

            @Override
            public final void onTick(long j) {
            }
        };
        this.glareTimer = timer;
        this.hasBackButton = true;
        this.info = info;
        this.style = style;
        this.backClickListener = null;
    }

    /**
     * Unsupported-document title and message, paired with the retry label.
     */
    @Override
    public final ValueTriple getMessages() {
        ConfigBlock info = this.info;
        return new ValueTriple(info.unsupportedDocTitle, info.unsupportedDocMessage, info.retryButton, 0);
    }

    /**
     * This and the other lifecycle hooks (onResume, onStart, onStop) do nothing; pending posts and
     * the timer stop only through cancelTimers.
     */
    @Override
    public final void onPause() {
    }

    /**
     * This overlay has no feedback view, so callers get null.
     */
    @Override
    public final ScanFeedback getFeedbackView() {
        return null;
    }

    /**
     * Posts the front splash, icon and instructions update, then the instructions reveal 1500 ms
     * later. The reveal runs through the viewfinder's handler with a delay of 0.
     */
    @Override
    public final void showFrontSide() {
        ConfigBlock info = this.info;
        this.handler.post(new ViewUpdateTask(this, info.frontSideSplash, this.overlayStyle.frontIcon,
                info.frontSideInstructions, this.overlayStyle.frontSplash));

        this.handler.postDelayed(new DelayedAction(this, 0), 1500);
    }

    /**
     * Each glare report restarts the 1.5 s timer, so the message stays up while glare keeps being
     * reported and hides 1.5 s after the last report. Reports made before createView, or with
     * hasGlare false, do nothing.
     */
    @Override
    public final void onFocusChanged(boolean hasGlare) {
        TextView message = this.glareMessageView;
        if (message != null && hasGlare) {
            // Cancelling before start resets the countdown, so an earlier countdown cannot hide
            // the message right after it is shown.
            this.glareTimer.cancel();

            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    DocumentScanOverlay.this.glareMessageView.setVisibility(0);
                }
            });
            this.glareTimer.start();
        }
    }

    @Override
    public final void cancelTimers() {
        // A null token removes every pending post, including splash updates, delayed instruction
        // reveals and a queued glare hide. The timer is separate and needs its own cancel.
        this.handler.removeCallbacksAndMessages(null);
        this.glareTimer.cancel();
    }

    @Override
    public final void onResume() {
    }

    /**
     * No animation time is reported.
     */
    @Override
    public final long getAnimationDuration() {
        return 0L;
    }

    /**
     * The setters for callback, listener and delegate ignore their argument, so nothing is
     * reported back through them.
     */
    @Override
    public final void setCallback(ScanCallback listener) {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Not-matching-sides title and message, paired with the retry label.
     */
    @Override
    public final ValueTriple getDataMismatchText() {
        ConfigBlock info = this.info;
        return new ValueTriple(info.notMatchingSidesTitle, info.notMatchingSidesMessage, info.retryButton, 0);
    }

    @Override
    public final void onStart() {
    }

    /**
     * Same sequence as showFrontSide with the back-side texts and icons, but the instructions
     * appear after 1000 ms instead of 1500.
     */
    @Override
    public final void showBackSide() {
        ConfigBlock info = this.info;
        this.handler.post(new ViewUpdateTask(this, info.backSideSplash, this.overlayStyle.backIcon,
                info.backSideInstructions, this.overlayStyle.backSplash));

        this.handler.postDelayed(new DelayedAction(this, 0), 1000);
    }

    @Override
    public final void setListener(ScanView.ScanError listener) {
    }

    /**
     * Returns the recognition-timeout title and message, paired with the retry label.
     */
    @Override
    public final ValueTriple getUnsupportedDocText() {
        ConfigBlock info = this.info;
        return new ValueTriple(info.recognitionTimeoutTitle, info.recognitionTimeoutMessage, info.retryButton, 0);
    }

    @Override
    public final void onScanReady() {
    }

    @Override
    public final void setDelegate(ReporterState listener) {
    }

    /**
     * Returns the data-mismatch title and message, paired with the retry label.
     */
    @Override
    public final ValueTriple getRecognitionTimeoutText() {
        ConfigBlock info = this.info;
        return new ValueTriple(info.dataMismatchTitle, info.dataMismatchMessage, info.retryButton, 0);
    }

    @Override
    public final void onScanStart() {
    }

    @Override
    public final void setTorchState(boolean isLit) {
    }

    @Override
    public final void onPermissionsResult(int[] grantResults, FragmentActivity activity) {
    }
}
