/*
 * Serves as one multi-role adapter: what target and payload hold depends on which constructor ran.
 * The roles are a remote messenger wrapper built from an IBinder, a fixed-range table of
 * SegmentData slots built from ScanBounds, a scan-overlay callback that creates and drives a
 * PointsOverlayView, an NFC status source that reports to a ScanCallback, and a lookup over
 * clearcut objects. Each method casts target and payload to the types its own role expects, so
 * calling a method that belongs to another role generally fails with a ClassCastException or
 * NullPointerException. In the overlay role, createOverlayView must run before
 * showDetectionPoints, showStatus or clear, because it is what stores the view in target.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;

import app.util.ScanHelper;

import ui.BaseView;

import nfc.ComponentState;
import nfc.NfcSession;
import nfc.PendingCallback;

import com.google.android.gms.internal.measurement.c1;
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import eb.DetectionType;

import j9.ScanBounds;
import j9.SegmentData;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import scan.overlay.ScanOverlayCallback;

import l2.StringHelper;

import net.dorlevan.smart.R;

import app.nfc.NfcFeatureException;
import app.nfc.NfcPushHelper;
import app.nfc.NfcUnavailableException;

import app.analytics3.AppUtils;

import wb.PointsOverlayView;

import app.core.CardInfo;

import scanner.IndexedScanSession;
import scanner.ScanCallback;

public class RemoteProxy implements com.google.android.gms.internal.clearcut.j_2, ScanOverlayCallback, IndexedScanSession {
    /**
     * Mutable role slot that holds the Messenger, the ScanBounds copy, the overlay view, the
     * ScanCallback or the clearcut entry, depending on role; createOverlayView and setCallback
     * replace it after construction.
     */
    public Object target;
    /**
     * Fixed role data: the ParcelableMessenger, SegmentData array, DetectionType, ComponentState
     * or clearcut object, depending on the constructor used.
     */
    public final Object payload;
    /**
     * Set to 0 by the IBinder constructor, 2 by the ScanBounds one and 5 by the two-string one, or
     * to any value passed to the general one; only toString reads it, and it special-cases only 2.
     */
    public final int kind;

    @Override
    public final void showDetectionPoints(DisplayablePointsDetection detection) {
        // Detections of any type other than the one this overlay was built for are dropped, so the
        // view keeps its last matching points.
        if (((DetectionType) this.payload) == detection.e) {
            ((PointsOverlayView) this.target).setDisplayablePointsDetection(detection);
        }
    }

    /**
     * Returns the segment stored for index, or else the closest stored neighbour within four
     * slots, checking the lower side before the upper side at each distance. For example, with
     * start 10 and index 15, slots 5, 4, 6, 3, 7, 2, 8, 1 and 9 are checked in that order. The
     * result is null when all of these are empty. index must map inside the array, or the first
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public final SegmentData findNearest(int index) {
        SegmentData segment = ((SegmentData[]) this.payload)[toIndex(index)];
        if (segment != null) {
            return segment;
        }
        for (int i2 = 1; i2 < 5; i2++) {
            int ii2 = toIndex(index);
            // These bounds checks let the search run at the array edges by skipping any neighbour
            // that would fall outside the array.
            if ((ii2 - i2) >= 0) {
                SegmentData[] segments = (SegmentData[]) this.payload;
                int ii3 = toIndex(index);
                segment = segments[ii3 - i2];
                if (segment != null) {
                    return segment;
                }
            }
            int ii4 = toIndex(index);
            if ((ii4 + i2) < ((SegmentData[]) this.payload).length) {
                SegmentData[] segments2 = (SegmentData[]) this.payload;
                int ii5 = toIndex(index);
                segment = segments2[ii5 + i2];
                if (segment != null) {
                    return segment;
                }
            }
        }
        return null;
    }

    @Override
    public final View createOverlayView(RecognizerRunnerView view, BaseView options) {
        Context context = view.getContext();

        // MRTD detection gets the MRZ point color and 7 as the third view argument; every other
        // detection type gets the recognized-frame color and 15.
        if (((DetectionType) this.payload) == DetectionType.MRTD_DETECTION) {
            Resources resources = context.getResources();
            int color = resources.getColor(R.color.mb_mrz_point_color);
            int hostOrientation = view.getHostScreenOrientation();
            PointsOverlayView overlayView = new PointsOverlayView(context, hostOrientation, 7, color);
            // Stored so that later showDetectionPoints, showStatus and clear calls reach this
            // view.
            this.target = overlayView;
            return overlayView;
        }

        Resources resources2 = context.getResources();
        int color2 = resources2.getColor(R.color.mb_recognized_frame);
        PointsOverlayView frameView = new PointsOverlayView(context, view.getHostScreenOrientation(), 15, color2);
        this.target = frameView;
        return frameView;
    }

    /**
     * Converts an absolute index to an array slot by subtracting the range start; for example,
     * start 1 and index 125 give slot 124. It requires target to hold ScanBounds.
     */
    public final int toIndex(int index) {
        ScanBounds data = (ScanBounds) this.target;
        int start = data.start;
        return index - start;
    }

    @Override
    public final void showStatus(int status) {
        ((PointsOverlayView) this.target).setHostActivityOrientation(status);
    }

    @Override
    public final void clear() {
        ((PointsOverlayView) this.target).setDisplayablePointsDetection(null);
    }

    /**
     * Sends through whichever messenger the IBinder constructor stored: the plain Messenger in
     * target if there is one, otherwise the one inside the ParcelableMessenger payload. With
     * neither, it throws IllegalStateException.
     */
    public final void sendMessage(Message message) throws RemoteException {
        try {
            Object messenger = this.target;
            if (messenger != null) {
                ((Messenger) messenger).send(message);
            } else {
                Object parcelable = this.payload;
                if (parcelable == null) {
                    int flags = AppUtils.getFlagsL();
                    throw new IllegalStateException(AppUtils.decryptStringC(3, 34, (flags * 3) % flags != 0 ? app.actions.AppUtils.xorStringShifted(2, 83, "") : ""));
                }
                Messenger proxyMessenger = ((ParcelableMessenger) parcelable).messenger;
                proxyMessenger.send(message);
            }
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException from send, propagates unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts the binder only when its interface descriptor equals one of two expected strings,
     * and sets exactly one of target and payload, which sendMessage relies on. Any other
     * descriptor ends in a RemoteException.
     */
    public RemoteProxy(IBinder binder) throws RemoteException {
        this.kind = 0;
        String desc = binder.getInterfaceDescriptor();
        int w = app.actions.AppUtils.fallbackValue();
        // First descriptor match: the binder is wrapped directly in a Messenger.
        if (app.actions.AppUtils.xorStringShifted(5, 80, (w * 2) % w != 0 ? AppUtils.decryptStringD(27, "") : "").equals(desc)) {
            this.target = new Messenger(binder);
            this.payload = null;
        } else {
            int w1 = app.actions.AppUtils.fallbackValue();
            if (!app.actions.AppUtils.xorStringShifted(5, 117, (w1 * 4) % w1 == 0 ? "" : c1.v(42, 36, "")).equals(desc)) {
                String desc2 = String.valueOf(desc);
                int w2 = app.actions.AppUtils.fallbackValue();
                String pre = app.actions.AppUtils.xorStringShifted(4, 87, (w2 * 3) % w2 == 0 ? "" : StringHelper.decode(85, 49, ""));
                if (desc2.length() != 0) {
                    pre.concat(desc2);
                } else {
                    new String(pre);
                }
                int w4 = app.actions.AppUtils.fallbackValue();
                app.actions.AppUtils.xorStringShifted(5, 115, (w4 * 4) % w4 == 0 ? "" : AppUtils.decryptStringC(36, 57, ""));
                throw new RemoteException();
            }
            // Second descriptor match: the binder is kept inside a ParcelableMessenger and target
            // is left null.
            this.payload = new ParcelableMessenger(binder);
            this.target = null;
        }
    }

    @Override
    public final void collectResults(CardInfo state, ArrayList list, ArrayList l) {
        // The component state must be an NfcSession; its activity is used to probe NFC.
        ComponentState componentState = (ComponentState) this.payload;
        NfcSession session = (NfcSession) componentState;
        int status;
        try {
            NfcPushHelper helper = new NfcPushHelper(session.activity, new PendingCallback(session, "", ""));
            // Status is 0 when NFC is present and enabled, 1 when it is present but disabled, and
            // 2 when it is absent or when the helper throws either NFC exception.
            if (NfcPushHelper.isNfcAvailable(session.activity)) {
                status = helper.adapter.isEnabled() ? 0 : 1;
            } else {
                status = 2;
            }
        } catch (NfcUnavailableException e) {
            status = 2;
        } catch (NfcFeatureException e2) {
            status = 2;
        }
        // The status goes first in l, ahead of any lines it already holds, before the list is
        // handed to the callback. setCallback must already have stored a ScanCallback in target.
        l.add(0, String.valueOf(status));
        ((ScanCallback) this.target).onTextLines(l);
    }

    /**
     * Copies the bounds into target and sizes the slot array to cover start through end inclusive;
     * for example, start 1 and end 125 give 125 slots.
     */
    public RemoteProxy(ScanBounds config) {
        this.kind = 2;
        this.target = new ScanBounds(config);
        this.payload = new SegmentData[config.end - config.start + 1];
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 prints one formatted entry per slot: the slot index alone for an empty
                // slot, and the index, row and value for a filled one.
                Formatter formatter = new Formatter();
                try {
                    int index = 0;
                    SegmentData[] segmentDatas = (SegmentData[]) this.payload;
                    for (SegmentData seg : segmentDatas) {
                        if (seg == null) {
                            int i = ScanHelper.getCodeC();
                            String key1 = ScanHelper.xorWithKey((i * 2) % i != 0 ? ScanHelper.xorWithKey("", 91, 85) : "", 7, 1);
                            formatter.format(key1, index);
                            index++;
                        } else {
                            int i2 = ScanHelper.getCodeC();
                            String key2 = ScanHelper.xorWithKey((i2 * 3) % i2 != 0 ? ScanHelper.xorWithKey("", 5, 98) : "", 58, 5);
                            formatter.format(key2, index, seg.row, seg.value);
                            index++;
                        }
                    }
                    String result = formatter.toString();
                    formatter.close();
                    return result;
                } catch (Throwable e) {
                    // The formatter is closed on failure too; any error from closing is attached
                    // as suppressed to the original throwable before that is rethrown.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            formatter.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw rethrown;
                    }
                }
            default:
                // Every other kind uses the default Object description.
                return super.toString();
        }
    }

    /**
     * target starts null; createOverlayView or setCallback fills it for the roles that need it.
     */
    public RemoteProxy(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Keeps the two strings as target and payload, with kind 5.
     */
    public RemoteProxy(String v1, String v2) {
        this.kind = 5;
        this.target = v1;
        this.payload = v2;
    }

    @Override
    public final List getRangeIndices() {
        ArrayList events = new ArrayList();
        // Reports a single range index, 237.
        events.add(0, 237);
        return events;
    }

    @Override
    public final Object b() {
        // Looks up the entry's b key in the map returned by the payload's b() and casts the value
        // to String.
        com.google.android.gms.internal.clearcut.e_2 entry = (com.google.android.gms.internal.clearcut.e_2) this.target;
        return (String) ((com.google.android.gms.internal.clearcut.b_2) this.payload).b().get(entry.b);
    }

    @Override
    public final List getOrderedIndices() {
        // Callers get null here, not an empty list.
        return null;
    }

    @Override
    public final int getStartIndex() {
        // These fixed bounds of 1 to 125 are independent of any ScanBounds this object holds.
        return 1;
    }

    @Override
    public final int getEndIndex() {
        return 125;
    }

    @Override
    public final void setCallback(ScanCallback child) {
        // Must run before collectResults, which sends its output to this callback.
        this.target = child;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
