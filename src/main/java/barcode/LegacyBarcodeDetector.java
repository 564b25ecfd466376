/*
 * Finds barcodes in frames through a remote barcode service obtained from a Dynamite module,
 * following the same BarcodeReader contract as the newer detector. isOperational loads the module,
 * turns its binder into a service proxy through ServiceProxyFactory and caches it in detector.
 * read loads on demand, then routes each frame by format: bitmaps go through raw Binder
 * transaction 2, other supported formats through scanBarcodes. Every returned parcel is wrapped in
 * a BarcodeResultAdapter inside a DetectionResult with the frame's transform. release sends
 * transaction 3 and drops the proxy.
 */
package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.c1;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import analytics.AppUtils;
import analytics.EventType;
import app.analytics3.FixedArrayList;
import app.analytics3.ImmutableListBase;
import app.common.BroadcastSender;
import detection.DetectionResult;
import errors.ScanException;
import vision.frame.ImageConverter;
import vision.frame.RotationUtils;
import input.FrameData;
import lifecycle.support.ExecutorKey;
import app.model8.BarcodeDetectorOptions;
import app.model8.BarcodeParcel;
import app.model8.BarcodeServiceProxy;
import app.model8.FrameMetadataParcel;
import app.model8.ItemSource;
import app.model8.LatencyLogger;
import app.model8.ParcelUtil;
import model.ServiceProxyFactory;
import strings.StringHelper;
import support.ShiftCodec;
import text.TextHelper;
import app.util.ScanHelper;
import wrapper.Binder2;

// Legacy barcode detector.
public final class LegacyBarcodeDetector implements BarcodeReader {
    // Options to be propagated to the legacy detector.
    public final BarcodeDetectorOptions options = new BarcodeDetectorOptions();
    /**
     * Used both to load the module and, in a binder wrapper, as an argument to the remote service.
     */
    public final Context context;
    public final LatencyLogger eventLogger;
    /**
     * Service proxy: null until isOperational loads it and again after release.
     */
    public BarcodeServiceProxy detector;
    /**
     * Marks that the missing-module broadcast was sent, so it goes out at most once per instance;
     * release does not reset it.
     */
    public boolean started;

    public LegacyBarcodeDetector(Context context, ExecutorKey options, LatencyLogger eventLogger) {
        this.context = context;
        // Only the format code is copied from the given options into the options sent to the
        // service.
        this.options.formats = options.code;
        this.eventLogger = eventLogger;
    }

    // Runs barcode detection on the given frame and returns detected barcodes.
    @Override
    public final ArrayList read(FrameData frame) throws ScanException {
        if (detector == null) {
            isOperational();
        }
        BarcodeServiceProxy service = detector;
        // Covers a load that completed without a service; the read then fails with error code 14.
        if (service == null) {
            int seed = c1.u();
            throw new ScanException(c1.v(98, 4,
                    seed * 5 % seed != 0 ? TextHelper.applyOffset(103, 35, "") : ""), 14);
        }
        BarcodeServiceProxy checkNotNull = Preconditions.checkNotNull(service);
        int width = frame.width;
        int height = frame.height;
        int degreesToRotationIndex = RotationUtils.degreesToRotationIndex(frame.rotation);

        // The third field and the timestamp are sent as zero, unlike the newer detector, which
        // sends the format and elapsed time.
        FrameMetadataParcel metadata = new FrameMetadataParcel(
                width, height, 0, degreesToRotationIndex, 0L);

        try {
            BarcodeParcel[] parcels;
            int format = frame.format;
            // Format routing: -1 is a bitmap sent by raw transaction, 35 sends the first plane's
            // buffer, 842094169 is converted to a single buffer, and every other format except 17
            // fails with code 3.
            if (format != -1) {
                if (format != 17) {
                    Binder2<?> wrapper;
                    if (format == 35) {
                        Image.Plane[] planes = Preconditions.checkNotNull(frame.getPlanes());
                        // The width field is replaced by the row stride so that padded rows are
                        // read correctly; only the first plane's buffer is sent.
                        metadata.width = planes[0].getRowStride();
                        ByteBuffer buffer = planes[0].getBuffer();
                        wrapper = new Binder2<ByteBuffer>(buffer);
                    } else if (format != 842094169) {
                        int i = frame.format;
                        StringBuilder sb = new StringBuilder(37);
                        int seed = c1.u();
                        sb.append(c1.v(41, 3, seed * 3 % seed != 0 ? AppUtils.decryptStringC(79, 98, "") : ""));
                        sb.append(i);
                        throw new ScanException(sb.toString(), 3);
                    } else {
                        // ImageConverter.frameToNv21Buffer repacks the frame into one ByteBuffer
                        // before it is wrapped.
                        ByteBuffer buffer2 = ImageConverter.frameToNv21Buffer(frame);
                        wrapper = new Binder2<ByteBuffer>(buffer2);
                    }
                    parcels = checkNotNull.scanBarcodes(wrapper, metadata);
                } else {
                    parcels = checkNotNull.scanBarcodes(new Binder2<Object>(null), metadata);
                }
            } else {
                Bitmap bitmap = frame.bitmap;
                Binder2<Bitmap> wrapper =
                        new Binder2<Bitmap>(bitmap);

                // The bitmap request has the same layout as the newer detector's: binder, int 1
                // presence marker, metadata; the reply is read as a typed array and then recycled.
                Parcel request = checkNotNull.obtainRequestParcel();
                ParcelUtil.writeBinder(request, wrapper);
                request.writeInt(1);
                metadata.writeToParcel(request, 0);
                Parcel response = checkNotNull.transactAndRead(2, request);
                parcels = response.createTypedArray(BarcodeParcel.CREATOR);
                response.recycle();
            }
            ArrayList<DetectionResult> arrayList = new ArrayList<>();
            for (BarcodeParcel parcel : parcels) {
                BarcodeResultAdapter barcodeResultAdapter = new BarcodeResultAdapter(parcel);
                Matrix matrix = frame.transform;
                arrayList.add(new DetectionResult(barcodeResultAdapter, matrix));
            }
            return arrayList;
        } catch (RemoteException e) {
            int seed = c1.u();
            throw new ScanException(c1.v(52, 4,
                    seed * 5 % seed == 0 ? "" : AppUtils.decryptStringD(11, "")), e);
        }
    }

    @Override
    public final void release() {
        BarcodeServiceProxy parcelWrapper = detector;
        if (parcelWrapper != null) {
            try {
                // Transaction 3 closes the remote service; a RemoteException is swallowed so the
                // proxy is always dropped.
                parcelWrapper.transactVoid(3, parcelWrapper.obtainRequestParcel());
            } catch (RemoteException unused) {
                int seed = ShiftCodec.seed();
                ShiftCodec.xorStringShifted(2, 118, seed * 4 % seed == 0 ? "" : StringHelper.fillWith(90, 82, ""));
                int seed2 = ShiftCodec.seed();
                ShiftCodec.xorStringShifted(2, 55, seed2 * 4 % seed2 == 0 ? "" : TextHelper.applyOffset(22, 100, ""));
            }
            this.detector = null;
        }
    }

    // Loads the legacy barcode detector.
    @Override
    public final boolean isOperational() {
        try {
            Context context = this.context;
            BarcodeServiceProxy service = this.detector;
            // A cached service returns immediately without reloading the module.
            if (service != null) {
                return false;
            }
            BarcodeServiceProxy serviceProxy;
            try {
                int seed = AppUtils.altSeed();
                DynamiteModule module = DynamiteModule.c(context, DynamiteModule.b, AppUtils.decryptStringD(5,
                        seed * 2 % seed == 0 ? "" : ShiftCodec.xorStringShifted(80, 22, "")));
                int seed2 = AppUtils.altSeed();
                // Converts the module's binder into a proxy, then asks it to create the service
                // with the context wrapper and options; the result is stored in both detector and
                // the local variable.
                serviceProxy = this.detector = ServiceProxyFactory.toProxy(module.b(AppUtils.decryptStringD(2,
                        seed2 * 3 % seed2 == 0 ? "" : TextHelper.applyOffset(2, 56, ""))))
                        .createService(new Binder2<Context>(context), options);
            } catch (RemoteException e) {
                int seed = AppUtils.altSeed();
                throw new ScanException(AppUtils.decryptStringD(4,
                        seed * 5 % seed == 0 ? "" : TextHelper.applyOffset(36, 28, "")), e);
            } catch (DynamiteModule.a_2 e2) {
                int seed = AppUtils.altSeed();
                throw new ScanException(AppUtils.decryptStringD(5,
                        seed * 2 % seed != 0 ? ShiftCodec.xorStringShifted(14, 66, "") : ""), e2);
            }
            LatencyLogger eventLogger = this.eventLogger;
            // A null service on the first failure triggers one broadcast, a MODULE_MISSING event
            // and a code-14 exception; once started is set, a null service falls through here and
            // read's null check reports it instead.
            if (serviceProxy == null && !this.started) {
                int seed = AppUtils.altSeed();
                AppUtils.decryptStringD(5, seed * 3 % seed != 0 ? AppUtils.decryptStringD(29, "") : "");
                int seed2 = AppUtils.altSeed();
                AppUtils.decryptStringD(4, seed2 * 2 % seed2 != 0 ? ShiftCodec.xorStringShifted(59, 2, "") : "");
                int seed3 = AppUtils.altSeed();
                String broadcastValue = AppUtils.decryptStringD(3,
                        seed3 * 2 % seed3 == 0 ? "" : ScanHelper.xorWithKey("", 96, 21));
                EventType type = ImmutableListBase.DEFAULT_TYPE;
                Object[] objArr = {broadcastValue};
                c1.G(1, objArr);
                // The broadcast carries a one-element list built from broadcastValue.
                BroadcastSender.send(context, new FixedArrayList(objArr, 1));
                this.started = true;
                DetectorUtils.logEvent(eventLogger, ItemSource.MODULE_MISSING);
                int seed4 = AppUtils.altSeed();
                throw new ScanException(AppUtils.decryptStringD(3,
                        seed4 * 3 % seed4 != 0 ? StringHelper.fillWith(26, 117, "") : ""), 14);
            }
            // Logged whenever this point is reached, including the fall-through case with a null
            // service.
            DetectorUtils.logEvent(eventLogger, ItemSource.LOAD_SUCCESS);
            return false;
        } catch (Throwable th) {
            // Lets the checked ScanException leave this method even though no exception is
            // declared.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
