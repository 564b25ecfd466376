package app.vision;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.v4_2;

import java.nio.ByteBuffer;

import barcode.BarcodeScanner;
import barcode.ScannedBarcode;
import codec.StringCodec;
import strings.StringTable;

/**
 * A base class for vision detector implementations.
 *
 * @param <T> the type of detection result produced by the underlying detector
 */
public abstract class FrameDetector<T> {
    public Processor<T> processor;
    public final Object lock = new Object();

    /**
     * Runs barcode detection on a single video frame and hands the results to the processor.
     */
    public final void detect(Frame frame) {
        BarcodeScanner scanner = (BarcodeScanner) this;
        v4_2 parcel = new v4_2();
        Frame.Metadata metadata = frame.metadata;
        parcel.a = metadata.width;
        parcel.b = metadata.height;
        parcel.e = metadata.rotation;
        parcel.c = metadata.format;
        parcel.d = metadata.timestampMicros;
        ByteBuffer buffer = frame.buffer;
        ScannedBarcode[] codes = scanner.client.d(buffer, parcel);
        // Detected codes are keyed by the hash of their value.
        SparseArray array = new SparseArray<>(codes.length);
        for (ScannedBarcode code : codes) {
            array.append(code.value.hashCode(), code);
        }
        scanner.client.c();
        Detections detections = new Detections<>(array);
        synchronized (lock) {
            Processor<T> processor = this.processor;
            if (processor == null) {
                int seed;
                throw new IllegalStateException(StringCodec.decode(5, 85,
                        (seed = StringCodec.seed()) * 3 % seed != 0 ? StringTable.decode(11, 115, "")
                        : ""));
            }
            ((MultiProcessor) processor).receiveDetections(detections);
            return;
        }
    }

    /**
     * Callback that receives detection results as they become available.
     *
     * @param <T> The type of results produced by the underlying detector.
     */
    public interface Processor<T> {}

    /**
     * The results of a single frame of detection.
     */
    public static final class Detections<T> {
        public final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }
    }
}
