/*
 * Builds the default camera overlay for a RecognizerRunnerView and supplies the title, message and
 * retry texts for the scan flow's alerts. createOverlay must run first: it creates the style,
 * fills in missing messages from string resources, inflates the layout, wires the back button and
 * adds a quad view chosen by an orientation table entry. createRecognizerView then binds the torch
 * button found in that layout to a TorchController; called earlier, it would throw on the null
 * style. The text getters read the messages block, which stays null until createOverlay runs if
 * none was given. Most lifecycle and setter callbacks do nothing.
 */
package app.scan.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.f_2;

import com.google.android.gms.internal.vision.o3_2;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.badge.BoxStyle;
import app.badge.MovableQuadView;
import app.measurement.QuadStyle;
import app.scan2.ScanView;

import camera.CameraConfig;

import compat.ResourceHelper;

import decode.StringResolver;

import delegate.ScanDelegate;

import orientation.OrientationIndexMap;
import orientation.OrientationOverlayController;

import torch.TorchController;

import ui2.ReporterState;

import values.ValueTriple;

import net.dorlevan.smart.R;

public final class OverlayController implements ScanView {

  /**
   * Only used as the index passed to ScanOverlayStyle.
   */
  public final int orientation;

  /**
   * May be null at construction; createOverlay then builds it from string resources, after which
   * the text getters can use it.
   */
  public ConfigBlock messages;
  public ImageView torchButton;
  public ScanOverlayStyle style;

  public OverlayController(ConfigBlock messages, int orientation) {
    this.orientation = orientation;
    this.messages = messages;
  }

  @Override
  public ViewGroup createOverlay(final FragmentActivity activity, RecognizerRunnerView view) {
    // Created first because the back button here and the torch in createRecognizerView both take
    // drawables from it.
    style = new ScanOverlayStyle(activity, orientation);

    // Defaults are built only when no block was supplied, so a caller's texts are never replaced.
    if (messages == null) {
      StringResolver strings = new ConfigBlock.Strings(activity);
      String notMatchingSidesTitle = strings.getString(ConfigBlock.Strings.Key.NOT_MATCHING_SIDES_TITLE);
      String notMatchingSidesMessage = strings.getString(ConfigBlock.Strings.Key.NOT_MATCHING_SIDES_MESSAGE);
      String dataMismatchTitle = strings.getString(ConfigBlock.Strings.Key.DATA_MISMATCH_TITLE);
      String dataMismatchMessage = strings.getString(ConfigBlock.Strings.Key.DATA_MISMATCH_MESSAGE);
      String unsupportedDocTitle = strings.getString(ConfigBlock.Strings.Key.UNSUPPORTED_DOC_TITLE);
      String unsupportedDocMessage = strings.getString(ConfigBlock.Strings.Key.UNSUPPORTED_DOC_MESSAGE);
      String recognitionTimeoutTitle = strings.getString(ConfigBlock.Strings.Key.RECOGNITION_TIMEOUT_TITLE);
      String recognitionTimeoutMessage = strings.getString(ConfigBlock.Strings.Key.RECOGNITION_TIMEOUT_MESSAGE);
      String retryButton = strings.getString(ConfigBlock.Strings.Key.RETRY_BUTTON);
      // Argument order must match the ConfigBlock constructor: each title followed by its message,
      // ending with the retry label.
      messages = new ConfigBlock(notMatchingSidesTitle, notMatchingSidesMessage, dataMismatchTitle,
          dataMismatchMessage, unsupportedDocTitle, unsupportedDocMessage, recognitionTimeoutTitle,
          recognitionTimeoutMessage, retryButton);
    }

    // attachToRoot is false, so inflate returns the overlay root itself rather than view.
    ViewGroup overlay = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.mb_blinkid_default_camera_overlay, view, false);
    // Kept in a field because createRecognizerView binds it later.
    torchButton = overlay.findViewById(R.id.defaultTorchButton);
    ImageView backButton = overlay.findViewById(R.id.defaultBackButton);
    backButton.setImageDrawable(style.bottomDrawable);
    backButton.setOnClickListener(new BackButtonListener(activity));
    view.q(overlay, true);
    Context context = view.getContext();
    MovableQuadView quadView;
    // Only entry 2 of the table picks the quad view; values 1 to 6 each build a differently
    // configured view and pass it to view.r, while any other value passes none.
    switch (OrientationIndexMap.orientationMap[2]) {
      case 1:
        BoxStyle boxStyle = new BoxStyle(context);
        boxStyle.ratio = 0.05f;
        boxStyle.size = 54;
        quadView = new MovableQuadView(context, boxStyle, 0.25, 0.25, view.getHostScreenOrientation());
        quadView.setMovable(true);
        quadView.setAnimationDuration(200L);
        view.r(quadView);
        break;
      case 5:
        // Case 5 reuses the view held by the controller, fixed in place and with an animation
        // duration of 0.
        OrientationOverlayController orientationOverlayController = new OrientationOverlayController(view);
        ((MovableQuadView) orientationOverlayController.b).setMovable(false);
        ((MovableQuadView) orientationOverlayController.b).setAnimationDuration(0L);
        quadView = (MovableQuadView) orientationOverlayController.b;
        view.r(quadView);
        break;
      // Same box settings as case 1, but setMovable is not called and the animation takes 150 ms
      // instead of 200 ms.
      case 2:
        BoxStyle fastBoxStyle = new BoxStyle(context);
        fastBoxStyle.ratio = 0.05f;
        fastBoxStyle.size = 54;
        quadView = new MovableQuadView(context, fastBoxStyle, 0.25, 0.25, view.getHostScreenOrientation());
        quadView.setAnimationDuration(150L);
        view.r(quadView);
        break;
      case 3:
        // Cases 3 and 4 differ only in the first size argument, 0.2 versus 0.4.
        f_2 shape = new f_2(3);
        quadView = new MovableQuadView(context, shape, 0.2, 0.0, view.getHostScreenOrientation());
        quadView.setMovable(true);
        quadView.setAnimationDuration(200L);
        view.r(quadView);
        break;
      case 4:
        f_2 wideShape = new f_2(3);
        quadView = new MovableQuadView(context, wideShape, 0.4, 0.0, view.getHostScreenOrientation());
        quadView.setMovable(true);
        quadView.setAnimationDuration(200L);
        view.r(quadView);
        break;
      case 6:
        int color2 = ResourceHelper.getColor(context, R.color.mb_blue);
        Context context2 = view.getContext();
        QuadStyle quadStyle = new QuadStyle();
        MovableQuadView blueQuadView = new MovableQuadView(context2, quadStyle, 0.5, 0.5, view.getHostScreenOrientation());
        blueQuadView.setMovable(true);
        blueQuadView.setAnimationDuration(200L);
        // The default color keeps mb_blue's red, green and blue but has alpha 0, so only a
        // detected quad is visible.
        blueQuadView.setDefaultQuadColor(Color.argb(0, Color.red(color2), Color.green(color2), Color.blue(color2)));
        blueQuadView.setDetectedQuadColor(color2);
        view.r(blueQuadView);
        break;
      default:
        new o3_2(6);
        break;
    }
    return overlay;
  }

  @Override
  public TorchController createRecognizerView(RecognizerRunnerView view) {
    // Needs createOverlay to have set torchButton and style first; reading the middle and top
    // drawables from a null style throws NullPointerException.
    TorchController overlay = new TorchController();
    overlay.bind(torchButton, view, style.middleDrawable, style.topDrawable);
    return overlay;
  }

  @Override
  public void setFlashEnabled(boolean enabled) {

  }

  @Override
  public CameraConfig getCameraConfig() {
    // Returns no camera configuration.
    return null;
  }

  @Override
  public void setTorchEnabled(boolean enabled) {

  }

  @Override
  public void onStart() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onHidden() {

  }

  @Override
  public void onDetach() {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void onFrameProcessed(int[] results, FragmentActivity activity) {

  }

  @Override
  public void onScanReady() {

  }

  @Override
  public void onReset() {

  }

  @Override
  public void setListener(ScanView.ScanError scanError) {

  }

  @Override
  public long getTimeout() {
    return 0L;
  }

  @Override
  public ValueTriple getMessages() {
    // Each of the four getters pairs a title and message from messages with the shared retry label
    // and a trailing 0; all need messages to be non-null.
    return new ValueTriple(messages.unsupportedDocTitle, messages.unsupportedDocMessage, messages.retryButton, 0);
  }

  @Override
  public ValueTriple getThirdSideTexts() {
    return new ValueTriple(messages.recognitionTimeoutTitle, messages.recognitionTimeoutMessage, messages.retryButton, 0);
  }

  @Override
  public ValueTriple getFourthSideTexts() {
    return new ValueTriple(messages.dataMismatchTitle, messages.dataMismatchMessage, messages.retryButton, 0);
  }

  @Override
  public ValueTriple getSecondSideTexts() {
    return new ValueTriple(messages.notMatchingSidesTitle, messages.notMatchingSidesMessage, messages.retryButton, 0);
  }

  @Override
  public void setDetectionCallback(ReporterState callback) {

  }

  @Override
  public void setDelegate(ScanDelegate delegate) {

  }
}
