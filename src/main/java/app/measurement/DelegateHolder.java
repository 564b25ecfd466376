/*
 * Holder whose one delegate field means different things depending on the constructor and methods
 * used. With an AppMeasurementService it hands out that service's executor, logger, clock, config,
 * context and stores, checking the required ones. With an EventManager it forwards events. After
 * setShapeStyle it holds a DrawDelegate that draws a border. With a RecognizerRunnerView it
 * updates the native recognizer, and with a charset-name String it decodes bytes. Each method
 * casts delegate, so calling one that does not match the held type throws ClassCastException.
 */
package app.measurement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.microblink.blinkid.recognition.NativeRecognizerWrapper;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import java.util.Vector;

import app.analytics3.AppUtils;
import app.io.Closeable2;
import app.model8.TextHelper;
import app.scan.Listener;
import app.text.TextDecoder;
import ui.border.DrawDelegate;
import ui.border.GradientDelegate;
import ui.border.RectDelegate;
import ui.border.ShapeDelegate;
import app.theme.BorderAttributes;

public class DelegateHolder implements MeasurementContext, ByteDecoder, Closeable2, Listener, EventListener2 {
    public Object delegate;

    /** A holder with no border drawable yet (see setShapeStyle). */
    public DelegateHolder() {
    }

    /**
     * Kind 5 starts with an empty Vector; kind 7 and every other kind leave delegate null.
     */
    public DelegateHolder(int kind) {
        if (kind != 5) {
            if (kind != 7) {
                return;
            }
            this.delegate = null;
            return;
        }
        this.delegate = null;
        this.delegate = new Vector<>();
    }

    /**
     * A null context throws NullPointerException.
     */
    public DelegateHolder(Context context) {
        this.delegate = context;
        if (context == null) {
            throw new NullPointerException("");
        }
    }

    public DelegateHolder(AppMeasurementService delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * The int is ignored; it only selects this overload, so any object, such as a charset name for
     * decode or a RecognizerRunnerView, can be stored unchecked.
     */
    public DelegateHolder(Object delegate, int dummy) {
        this.delegate = delegate;
    }

    @Override
    public final TaskExecutor getExecutor() {
        TaskExecutor executor = ((AppMeasurementService) this.delegate).taskRunner;
        AppMeasurementService.requireComponent(executor);
        return executor;
    }

    @Override
    public final AppLogger getLogger() {
        AppLogger logger = ((AppMeasurementService) this.delegate).logger;
        AppMeasurementService.requireComponent(logger);
        return logger;
    }

    public void close2() {
        TaskExecutor executor = ((AppMeasurementService) this.delegate).taskRunner;
        AppMeasurementService.requireComponent(executor);
        executor.checkOnBackgroundThread();
    }

    @Override
    public final Clock getClock() {
        return ((AppMeasurementService) this.delegate).clock;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final app.util.ScanHelper getConfig() {
        return ((AppMeasurementService) this.delegate).getConfig();
    }

    @Override
    public final Context getContext() {
        return ((AppMeasurementService) this.delegate).context;
    }

    public final AppConfig getOptions() {
        return ((AppMeasurementService) this.delegate).configLoader;
    }

    public final EventBundleLogger getDebugSettings() {
        return ((AppMeasurementService) this.delegate).appStore;
    }

    public void checkOnWorkerThread() {
        getExecutor().checkOnWorkerThread();
    }

    /**
     * Routes through the overridable checkOnWorkerThread, so a subclass that changes that check
     * changes this one too.
     */
    public void verifyWorkerThread() {
        checkOnWorkerThread();
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences preferences = ((AppMeasurementService) this.delegate).eventStore;
        AppMeasurementService.requireNonNull(preferences);
        return preferences;
    }

    public final EventBundleLogger getStringHelper() {
        return ((AppMeasurementService) this.delegate).getAppStore();
    }

    public final MeasurementUtils getMeasurementUtils() {
        MeasurementUtils utils = ((AppMeasurementService) this.delegate).helper;
        AppMeasurementService.requireNonNull(utils);
        return utils;
    }

    /**
     * A null or empty package name logs the event asynchronously through the EventManager, stamped
     * with the current clock time and both flags true. Any other package name reaches
     * throwUnsupported and, if that returns, throw null raises NullPointerException.
     */
    @Override
    public void onEvent(String packageName, String name, Bundle params) {
        if (TextUtils.isEmpty(packageName)) {
            EventManager eventManager = (EventManager) this.delegate;
            int seed = TextDecoder.seed();
            eventManager.logEventAsync(TextDecoder.decode(2, 105, seed * 5 % seed == 0 ? "" : TextHelper.decode(96, 75, "")), name, params, true, true, eventManager.getClock().currentTimeMillis());
            return;
        }
        DelegateHolder eventManager2 = (EventManager) this.delegate;
        int seed = TextDecoder.seed();
        TextDecoder.decode(3, 88, seed * 4 % seed != 0 ? AppUtils.decode(66, 41, "") : "");
        ((AppMeasurementService) eventManager2.delegate).throwUnsupported();
        throw null;
    }

    /**
     * RectDelegate is chosen only when all four sides share one width and one color and all four
     * corner radii are zero. Otherwise it is GradientDelegate for gradient attributes, else
     * ShapeDelegate. Example: widths 2,2,2,2, one color and zero radii give RectDelegate; a single
     * nonzero radius moves it to the gradient check.
     */
    public final void setShapeStyle(BorderAttributes attributes) {
        int uniform;
        if (attributes.leftWidth == attributes.bottomWidth && attributes.leftWidth == attributes.rightWidth && attributes.leftWidth == attributes.topWidth && attributes.leftColor == attributes.bottomColor && attributes.leftColor == attributes.rightColor && attributes.leftColor == attributes.topColor && attributes.topLeftRadius == 0.0f && attributes.topRightRadius == 0.0f && attributes.bottomRightRadius == 0.0f && attributes.bottomLeftRadius == 0.0f) {
            uniform = 1;
        } else {
            uniform = 0;
        }
        this.delegate = uniform != 0 ? new RectDelegate(attributes) : attributes.isGradient() ? new GradientDelegate(attributes) : new ShapeDelegate(attributes);
    }

    /**
     * False until setShapeStyle has run on a holder built with no delegate.
     */
    public final boolean hasDrawable() {
        return ((DrawDelegate) this.delegate) != null;
    }

    public final int getFrameLeft() {
        return (int) ((DrawDelegate) this.delegate).attributes.leftWidth;
    }

    public final int getFrameTop() {
        return (int) ((DrawDelegate) this.delegate).attributes.topWidth;
    }

    /**
     * The float sum is truncated toward zero: side widths 1.5 and 1.5 give 3, while 1.4 and 1.4
     * give 2.
     */
    public final int getWidthPx() {
        BorderAttributes borderAttributes = ((DrawDelegate) this.delegate).attributes;
        return (int) (borderAttributes.leftWidth + borderAttributes.rightWidth);
    }

    public final int getHeightPx() {
        BorderAttributes borderAttributes = ((DrawDelegate) this.delegate).attributes;
        return (int) (borderAttributes.topWidth + borderAttributes.bottomWidth);
    }

    /**
     * Canvas and bounds are set on every call, even when not visible, so they always match the
     * latest size from origin (0,0); draw runs only for visible attributes.
     */
    public final void drawOn(Canvas canvas, float width, float height) {
        DrawDelegate drawDelegate = (DrawDelegate) this.delegate;
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        drawDelegate.canvas = canvas;
        drawDelegate.bounds = rectF;
        if (drawDelegate.attributes.isVisible()) {
            drawDelegate.draw();
        }
    }

    /**
     * Like drawOn, finish runs only when the attributes are visible.
     */
    public final void stop() {
        DrawDelegate drawDelegate = (DrawDelegate) this.delegate;
        if (drawDelegate.attributes.isVisible()) {
            drawDelegate.finish();
        }
    }

    @Override
    public final void updateNative() {
        // G(false) is called only when s reports false and the wrapper exists; a null wrapper is
        // skipped.
        if (!RecognizerRunnerView.s((RecognizerRunnerView) this.delegate)) {
            NativeRecognizerWrapper nativeRecognizerWrapper = ((RecognizerRunnerView) this.delegate).P;
            if (nativeRecognizerWrapper != null) {
                nativeRecognizerWrapper.G(false);
            }
        }
    }

    @Override
    public final String decode(byte[] data) {
        try {
            // A null delegate decodes with the platform default charset; otherwise the delegate is
            // taken as a charset name, and an UnsupportedEncodingException is rethrown unchanged
            // rather than wrapped.
            if (((String) this.delegate) == null) {
                return new String(data);
            }
            return new String(data, (String) this.delegate);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
