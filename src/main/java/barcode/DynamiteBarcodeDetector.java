/*
 * Finds barcodes in frames by sending them over Binder to a detector loaded from a Dynamite
 * module. isOperational loads the remote detector on first use and caches it in the detector
 * field. read loads it when needed, sends a one-time start transaction (code 1), then sends each
 * frame's pixel source and metadata as transaction 3 and wraps every returned parcel in a
 * DetectionResult. release sends transaction 2 and clears detector and started, so the next read
 * reloads and restarts. Load outcomes are reported to the latency logger as module-missing,
 * load-failed or load-success events.
 */
package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.c1;

import analytics.AppUtils;
import app.common.BroadcastSender;
import data.PlaceholderData;
import detection.DetectionResult;
import errors.ScanException;
import vision.frame.RotationUtils;
import input.FrameData;
import lifecycle.support.ExecutorKey;
import model.BarcodeCreator;
import model.BarcodeCreatorInterface;
import model.BarcodeCreatorProxy;
import model.BarcodeCreatorStub;
import app.model8.BarcodeParcel2;
import app.model8.BarcodeScannerOptionsParcel;
import app.model8.ImageMetadata;
import app.model8.ImmutableArray;
import model.ImmutableSequence;
import app.model8.ItemSource;
import app.model8.LatencyLogger;
import app.model8.ListCursor;
import app.model8.ParcelUtil;
import model.TextCodec;
import strings.StringHelper;
import text.TextHelper;
import app.util.ScanHelper;
import wrapper.Binder2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// Dynamite module backed barcode detector.
public final class DynamiteBarcodeDetector implements BarcodeReader {
    /**
     * Names that isOperational loads in order when isModuleAvailable reports false; built once in
     * the static initializer as an immutable sequence of two entries.
     */
    public static final ImmutableArray moduleNames;
    public final Context context;
    public final ExecutorKey options;
    public final LatencyLogger eventLogger;
    /**
     * Set once the start transaction succeeds and cleared by release, so each newly loaded
     * detector gets exactly one start call before its first detection.
     */
    public boolean started;
    /**
     * Remote detector handle: null until isOperational loads it, and null again after release.
     */
    public BarcodeCreator detector;
    /**
     * True when the detector was loaded through the branch taken after isModuleAvailable succeeds,
     * false when loaded through the moduleNames branch; isOperational returns this value.
     */
    public boolean loaded;
    /**
     * Limits the missing-module broadcast to one per instance, while the event log and the
     * exception repeat on every failed load.
     */
    public boolean warnedMissingModule;

    static {
        int seed = c1.u();
        String firstName = c1.v(122, 4, seed * 5 % seed != 0 ? ScanHelper.decode(52, "") : "");
        int seed2 = c1.u();
        moduleNames = ImmutableSequence.of(firstName,
                c1.v(9, 1, seed2 * 4 % seed2 != 0 ? AppUtils.decryptStringD(9, "") : ""));
    }

    /**
     * Constructing does no loading; the first read or isOperational call does it.
     */
    public DynamiteBarcodeDetector(Context context, ExecutorKey options, LatencyLogger eventLogger) {
        this.context = context;
        this.options = options;
        this.eventLogger = eventLogger;
    }

    // Runs barcode detection on the given frame and returns detected barcodes.
    @Override
    public final ArrayList read(FrameData frame) throws ScanException {
        // isOperational throws ScanException when loading fails, so checkNotNull below only sees a
        // detector that was just loaded or cached.
        if (detector == null) {
            isOperational();
        }
        BarcodeCreator detector = Preconditions.checkNotNull(this.detector);
        if (!started) {
            try {
                // If this call fails, started stays false, so the next read sends the start
                // transaction again before detecting.
                detector.transactVoid(1, detector.obtainRequestParcel());
                started = true;
            } catch (RemoteException e) {
                int seed = TextCodec.seed();
                String message = TextCodec.decode(2,
                        seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 111, 123) : "");
                throw new ScanException(message, e);
            }
        }
        int width = frame.width;
        // Format 35 frames carry image planes; here the width sent is the first plane's row
        // stride, which can exceed the visible width because of row padding (for example width 640
        // with stride 704), so the detector steps through rows correctly.
        if (frame.format == 35) {
            Image.Plane[] planes = Preconditions.checkNotNull(frame.getPlanes());
            width = planes[0].getRowStride();
        }
        int format = frame.format;
        int height = frame.height;
        // The remote side takes a rotation index, not degrees, so the frame's degrees are
        // converted first.
        int rotation = RotationUtils.degreesToRotationIndex(frame.rotation);
        // Timestamp in milliseconds since boot, which keeps counting through deep sleep and is
        // unaffected by wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ImageMetadata metadata = new ImageMetadata(format, width, height, rotation, elapsedRealtime);
        // Wraps the frame's pixel source according to its format.
        Binder2<?> wrapper;
        int frameFormat = frame.format;
        // Format -1 marks a bitmap frame, so the bitmap itself is wrapped and must be non-null.
        if (frameFormat == -1) {
            Bitmap bitmap = Preconditions.checkNotNull(frame.bitmap);
            wrapper = new Binder2<>(bitmap);
        } else if (frameFormat == 35) {
            // The Image is taken from the holder when present; a missing holder sends a wrapper
            // around null.
            Image image = frame.imageHolder != null ? frame.imageHolder.image : null;
            wrapper = new Binder2<>(image);
        } else if (frameFormat == 17 || frameFormat == 842094169) {
            ByteBuffer buffer = Preconditions.checkNotNull(null);
            wrapper = new Binder2<>(buffer);
        } else {
            // Any other format fails with error code 3, and the format number is appended to the
            // message text so the log shows which format was rejected.
            int unsupportedFormat = frame.format;
            StringBuilder builder = new StringBuilder(37);
            int seed = ScanHelper.seed();
            String message = builder.append(ScanHelper.decode(4,
                    seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(14, 92, "")))
                    .append(unsupportedFormat).toString();
            throw new ScanException(message, 3);
        }
        try {
            // Request layout is the pixel-source binder, then an int 1 marking the following
            // parcelable as present, then the metadata; the remote reader depends on this exact
            // order.
            Parcel request = detector.obtainRequestParcel();
            ParcelUtil.writeBinder(request, wrapper);
            request.writeInt(1);
            metadata.writeToParcel(request, 0);
            Parcel response = detector.transactAndRead(3, request);
            // The response parcel is recycled only after the list has been fully read from it,
            // because its data is unusable once recycled.
            List<BarcodeParcel2> parcelList = response.createTypedArrayList(BarcodeParcel2.CREATOR);
            response.recycle();
            ArrayList<DetectionResult> results = new ArrayList<>();
            for (BarcodeParcel2 parcel : parcelList) {
                Matrix transform = frame.transform;
                // Each result keeps the frame's transform matrix so its coordinates can later be
                // mapped from image space.
                results.add(new DetectionResult(new BarcodeResult(parcel), transform));
            }
            return results;
        } catch (RemoteException e2) {
            int seed = TextCodec.seed();
            throw new ScanException(TextCodec.decode(3,
                    seed * 2 % seed != 0 ? StringHelper.fillWith(1, 52, "") : ""), e2);
        }
    }

    @Override
    public final void release() {
        BarcodeCreator detector = this.detector;
        if (detector != null) {
            try {
                // Transaction 2 tells the remote detector to close; a RemoteException is caught
                // and not rethrown, so the local state below is always cleared.
                detector.transactVoid(2, detector.obtainRequestParcel());
            } catch (RemoteException e) {
                int seed = PlaceholderData.seed();
                PlaceholderData.decode(4, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(31, 117, ""));
                int seed2 = PlaceholderData.seed();
                PlaceholderData.decode(1, seed2 * 5 % seed2 != 0 ? TextHelper.applyOffset(18, 109, "") : "");
            }
            this.detector = null;
            // Clearing started forces the start transaction again after the next reload.
            started = false;
        }
    }

    @Override
    public final boolean isOperational() {
        try {
            // A cached detector returns the stored flag without touching the module again.
            if (this.detector != null) {
                return this.loaded;
            }
            Context context = this.context;
            boolean moduleAvailable = isModuleAvailable(context);
            LatencyLogger eventLogger = this.eventLogger;
            if (moduleAvailable) {
                this.loaded = true;
                try {
                    int seed = AppUtils.seed();
                    String checkName = AppUtils.decryptStringC(5, 19,
                            seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(118, 1, ""));
                    int seed2 = AppUtils.seed();
                    // Loads the module named by the first string and asks it for the binder named
                    // by the second; both load and remote failures below become ScanException.
                    this.detector = createDetector(DynamiteModule.c, checkName,
                            AppUtils.decryptStringC(2, 40,
                                    seed2 * 4 % seed2 != 0 ? AppUtils.decryptStringD(61, "") : ""));
                } catch (DynamiteModule.a_2 e) {
                    int seed = AppUtils.seed();
                    throw new ScanException(AppUtils.decryptStringC(4, 114,
                            seed * 2 % seed == 0 ? "" : PlaceholderData.decode(59, "")), e);
                } catch (RemoteException e2) {
                    int seed = AppUtils.seed();
                    throw new ScanException(AppUtils.decryptStringC(3, 58,
                            seed * 3 % seed == 0 ? "" : c1.v(103, 79, "")), e2);
                }
            } else {
                // Stays 0 unless every name in moduleNames loads without throwing; the first
                // missing one jumps to the empty catch and skips the assignment.
                int modulesFound = 0;
                this.loaded = false;
                ImmutableSequence names = moduleNames;
                try {
                    ListCursor cursor = names.listIterator(0);
                    while (cursor.hasNext()) {
                        String name = (String) cursor.next();
                        // The returned module is discarded; the call serves only as a presence
                        // check for each name.
                        DynamiteModule.c(context, DynamiteModule.b, name);
                    }
                    modulesFound = 1;
                } catch (DynamiteModule.a_2 e) {
                    // A missing module is handled below.
                }
                // When a module is missing: one broadcast per instance, a MODULE_MISSING event,
                // then ScanException with code 14 on every attempt.
                if (modulesFound == 0) {
                    if (!this.warnedMissingModule) {
                        int seed = AppUtils.seed();
                        String firstName = AppUtils.decryptStringC(2, 103,
                                seed * 5 % seed == 0 ? "" : StringHelper.fillWith(86, 83, ""));
                        int seed2 = AppUtils.seed();
                        BroadcastSender.send(context, ImmutableSequence.of(firstName,
                                AppUtils.decryptStringC(5, 125,
                                        seed2 * 2 % seed2 != 0 ? AppUtils.decryptStringC(56, 92, "") : "")));
                        this.warnedMissingModule = true;
                    }
                    DetectorUtils.logEvent(eventLogger, ItemSource.MODULE_MISSING);
                    int seed = AppUtils.seed();
                    throw new ScanException(AppUtils.decryptStringC(1, 62,
                            seed * 4 % seed != 0 ? TextHelper.applyOffset(41, 76, "") : ""), 14);
                }
                try {
                    int seed = AppUtils.seed();
                    String checkName = AppUtils.decryptStringC(3, 117,
                            seed * 5 % seed != 0 ? AppUtils.decryptStringC(35, 3, "") : "");
                    int seed2 = AppUtils.seed();
                    // Second load attempt, with the other DynamiteModule strategy; failures log
                    // LOAD_FAILED before throwing.
                    this.detector = createDetector(DynamiteModule.b, checkName,
                            AppUtils.decryptStringC(6, 119,
                                    seed2 * 2 % seed2 == 0 ? "" : c1.v(87, 110, "")));
                } catch (DynamiteModule.a_2 | RemoteException e) {
                    DetectorUtils.logEvent(eventLogger, ItemSource.LOAD_FAILED);
                    int seed = AppUtils.seed();
                    throw new ScanException(AppUtils.decryptStringC(5, 18,
                            seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(105, 18, "")), e);
                }
            }
            // Reached only after one of the two loads succeeded, so LOAD_SUCCESS is logged once
            // per fresh load.
            DetectorUtils.logEvent(eventLogger, ItemSource.LOAD_SUCCESS);
            return this.loaded;
        } catch (Throwable th) {
            // Lets ScanException and any other checked exception leave a method that declares
            // none.
            throw rethrowUnchecked(th);
        }
    }

    // Returns true if the barcode detector module is available on this device.
    public static boolean isModuleAvailable(Context context) {
        int seed = ScanHelper.altSeed();
        // True only when DynamiteModule.a returns a value greater than zero for the module name.
        return DynamiteModule.a(context, ScanHelper.xorWithKey(
                seed * 3 % seed == 0 ? "" : TextCodec.decode(45, ""), 118, 3)) > 0;
    }

    public final BarcodeCreator createDetector(DynamiteModule.b_2 type, String checkVersionName, String loadVersionName)
            throws DynamiteModule.a_2, RemoteException {
        Context context = this.context;
        // Module loading throws DynamiteModule.a_2 when it fails, which the callers turn into
        // ScanException.
        DynamiteModule moduleInstance = DynamiteModule.c(context, type, checkVersionName);
        IBinder parentReference = moduleInstance.b(loadVersionName);
        int stubValue = BarcodeCreatorStub.value;
        BarcodeCreatorInterface barcodeCreatorInterface;
        if (parentReference == null) {
            barcodeCreatorInterface = null;
        } else {
            int seed = AppUtils.altSeed();
            // An object in the same process is used directly; otherwise the binder is wrapped in a
            // BarcodeCreatorProxy that issues transactions.
            IInterface queryLocal = parentReference.queryLocalInterface(AppUtils.decryptStringD(3,
                    seed * 5 % seed == 0 ? "" : TextCodec.decode(17, "")));
            if (queryLocal instanceof BarcodeCreatorInterface) {
                barcodeCreatorInterface = (BarcodeCreatorInterface) queryLocal;
            } else {
                barcodeCreatorInterface = new BarcodeCreatorProxy(parentReference);
            }
        }
        // The remote creator receives the context wrapped in a binder and an options parcel built
        // from options.code.
        return barcodeCreatorInterface.create(new Binder2<>(context), new BarcodeScannerOptionsParcel(options.code));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) thrown;
    }
}
