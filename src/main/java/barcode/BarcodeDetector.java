/*
 * Runs a barcode reader on a frame and records telemetry for each attempt. `detect` records the
 * frame and calls the reader. It then passes a SUCCESS, FALLBACK or FAILURE source to
 * `logDetection` and rethrows any failure. `logDetection` maps each barcode's format and value
 * type to logging enums and submits a throttled DETECTION_LOG event built by `buildEvent`. It also
 * hands a LATENCY_LOG task to the shared executor and records the elapsed interval in the
 * telemetry recorder. The static `firstRun` flag is shared by every instance; it is stamped into
 * each event and cleared after the first successful read.
 */
package barcode;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.ka_2;

import java.util.ArrayList;
import java.util.List;

import app.analytics.ActionProcessor;
import app.analytics3.AppUtils;
import app.common.AbstractManagedTask;
import app.common.BackgroundThread;
import app.common.ComponentRegistry;
import app.common.TaskExecutor;
import app.model3.TextHelper;
import app.model8.ActionHolder;
import app.model8.BoundsCalculator;
import app.model8.DispatchTask;
import app.model8.ExecutionMode;
import app.model8.FailureBackoff;
import app.model8.FailureInfo;
import app.model8.FormatCode;
import app.model8.Holder;
import app.model8.ImmutableSnapshot;
import app.model8.ItemSource;
import app.model8.LatencyLogger;
import app.model8.MetricType;
import app.model8.OptionsBuilder;
import app.model8.QueryFilter;
import app.model8.QueryOptions;
import app.model8.ResultHolder;
import app.model8.ScanEvent;
import app.model8.SessionTracker;
import app.model8.SnapshotBuilder;
import app.model8.Telemetry;
import app.model8.TripleHolder;
import app.model8.View2;
import app.util.ScanHelper;
import errors.MlKitException;
import images.FrameData;
import lifecycle.support.ExecutorKey;
import results.DetectedBarcode;
import vision.frame.FrameSizeCalculator;
import vision.frame.FrameThrottleLogger;

public final class BarcodeDetector extends AbstractManagedTask {
    /**
     * Both `apiClient` and `executorKey` are checked for null before anything is stored. The
     * telemetry recorder is built from the client's context, so the registry must already hold
     * one.
     */
    public BarcodeDetector(ComponentRegistry apiClient, ExecutorKey executorKey, BarcodeReader reader, LatencyLogger logger) {
        int apiFlags = AppUtils.getFlagsV();
        Preconditions.checkNotNull(apiClient, AppUtils.decryptStringD(5, apiFlags * 5 % apiFlags == 0 ? "" : ScanHelper.xorWithKey("", 68, 35)));
        int optionsFlags = AppUtils.getFlagsV();
        Preconditions.checkNotNull(executorKey, AppUtils.decryptStringD(4, optionsFlags * 5 % optionsFlags == 0 ? "" : c1.v(92, 124, "")));
        this.frameOptions = executorKey;
        this.reader = reader;
        this.logger = logger;
        Context context = apiClient.getContext();
        int flags = TextHelper.getSalt();
        TextHelper.formatString(76, 2, flags * 5 % flags == 0 ? "" : ScanHelper.xorTransform(57, ""));
        this.latencyRecorder = new Telemetry(context);
    }

    /**
     * Assembles one detection event. The header carries latency, source, `firstRun` and two TRUE
     * flags. The body holds format options derived from `frameOptions`, and the left and right
     * sides hold the format and value-type lists. The meta part holds the frame's format code and
     * byte size, and everything is wrapped with the current execution mode.
     */
    public final ScanEvent buildEvent(long latencyMs, ItemSource itemSource, View2 formats, View2 valueTypes, FrameData frame) {
        Boolean b;
        SnapshotBuilder snapshotBuilder = new SnapshotBuilder();

        OptionsBuilder optionsBuilder = new OptionsBuilder(0);
        // Masking with Long.MAX_VALUE clears the sign bit, so a negative latency is never stored
        // as negative; for example, -1 becomes 9223372036854775807.
        long n = latencyMs & 0x7FFFFFFFFFFFFFFFL;
        optionsBuilder.timestamp = Long.valueOf(n);

        optionsBuilder.source = itemSource;
        optionsBuilder.primaryFlag = firstRun;
        b = Boolean.TRUE;
        optionsBuilder.secondaryFlag = b;
        optionsBuilder.tertiaryFlag = b;
        snapshotBuilder.header = new QueryOptions(optionsBuilder);

        snapshotBuilder.body = DetectorUtils.createOptions(this.frameOptions);
        snapshotBuilder.left = formats.build();
        snapshotBuilder.right = valueTypes.build();

        int format = frame.format;
        int frameByteSize = FrameSizeCalculator.getFrameByteSize(frame);
        // Each of the five listed frame formats gets its own constant (35 maps to NOT_SET), and
        // any other value falls to UNKNOWN; for example, a format of 17 yields KIND_17, and 20
        // yields UNKNOWN.
        FormatCode formatCode = -1 != format ? (35 != format ? (842094169 != format ? (16 != format ? (17 != format ? FormatCode.UNKNOWN : FormatCode.KIND_17) : FormatCode.KIND_16) : FormatCode.KIND_842094169) : FormatCode.NOT_SET) : FormatCode.KIND_NEGATIVE_1;

        ActionProcessor actionProcessor = new ActionProcessor(2);
        actionProcessor.handlers = formatCode;
        // The byte size is masked to 31 bits, so -1 would be stored as 2147483647 rather than as a
        // negative count.
        actionProcessor.items = frameByteSize & 0x7FFFFFFF;
        snapshotBuilder.meta = new ActionHolder(actionProcessor);

        BoundsCalculator boundsCalculator = new BoundsCalculator();
        // The mode reflects `lowLatencyMode` as it is at the moment the event is built.
        boundsCalculator.leftSpec = this.lowLatencyMode ? ExecutionMode.LOW_LATENCY : ExecutionMode.NORMAL;
        boundsCalculator.topSpec = new ImmutableSnapshot(snapshotBuilder);

        return new ScanEvent(boundsCalculator, 0);
    }

    /**
     * Builds the error-side counterpart of `buildEvent`: the filter, error code and failure info
     * go into `bottomSpec`, and `topSpec` is left unset.
     */
    public final ScanEvent buildFailureEvent(QueryFilter filter, int errorCode, FailureInfo failureInfo) {
        BoundsCalculator boundsCalculator = new BoundsCalculator();
        boundsCalculator.leftSpec = this.lowLatencyMode ? ExecutionMode.LOW_LATENCY : ExecutionMode.NORMAL;

        TripleHolder tripleHolder = new TripleHolder();
        // The same 31-bit mask as above applies; for example, an error code of -5 is stored as
        // 2147483643.
        tripleHolder.second = errorCode & 0x7FFFFFFF;
        tripleHolder.first = filter;
        tripleHolder.third = failureInfo;
        boundsCalculator.bottomSpec = new ResultHolder(tripleHolder);

        return new ScanEvent(boundsCalculator, 0);
    }

    /**
     * The list is null when the read failed; the format and value-type lists then stay empty, but
     * both logs and the telemetry record are still produced.
     */
    public final void logDetection(ItemSource itemSource, long startTimeMs, FrameData frame, List list) {
        View2 formatsV2 = new View2();
        View2 valueTypesV2 = new View2();

        if (list != null) {
            // This is an unchecked cast, so every element must be a DetectedBarcode or the loop
            // throws ClassCastException.
            for (DetectedBarcode barcode : (List<DetectedBarcode>) list) {
                int format = barcode.data.getFormat();
                int formatKey = -1;
                // Formats of 0 or above 4096 are looked up under the unknown key.
                if (format <= 4096) {
                    if (format != 0) {
                        formatKey = format;
                    }
                } else {
                    format = -1;
                    formatKey = format;
                }
                // Values within range that have no table entry, such as 3, return null here and
                // are logged as UNKNOWN.
                FailureBackoff formatEnum = (FailureBackoff) DetectorUtils.formatTypes.get(formatKey);
                formatsV2.add(formatEnum == null ? FailureBackoff.UNKNOWN : formatEnum);

                int valueType = barcode.data.getValueType();
                // Value types outside 0 to 12 have no entry and are logged as UNKNOWN.
                SessionTracker valueTypeEnum = (SessionTracker) DetectorUtils.valueTypes.get(valueType);
                valueTypesV2.add(valueTypeEnum == null ? SessionTracker.UNKNOWN : valueTypeEnum);
            }
        }

        // The elapsed time runs from the start of `detect`, so it includes the reader call as well
        // as the mapping loop above.
        long elapsed = SystemClock.elapsedRealtime() - startTimeMs;
        MetricType metricType = MetricType.DETECTION_LOG;
        long nowMs = SystemClock.elapsedRealtime();
        // The time is stored under this metric only when `shouldLog` approves, so the next check
        // for DETECTION_LOG measures from this submission.
        if (this.logger.shouldLog(metricType, nowMs)) {
            this.logger.lastLogTimes.put(metricType, nowMs);
            ScanEvent scanEvent = this.buildEvent(elapsed, itemSource, formatsV2, valueTypesV2, frame);
            this.logger.submitLog(scanEvent, metricType, this.logger.getLibraryVersion());
        }

        // This holder carries the same source, `firstRun` value, options and lists as the event,
        // for use by the latency dispatch below.
        Holder holder = new Holder();
        holder.first = itemSource;
        holder.second = firstRun;
        holder.third = DetectorUtils.createOptions(this.frameOptions);
        holder.fourth = formatsV2.build();
        holder.fifth = valueTypesV2.build();
        QueryFilter queryFilter = new QueryFilter(holder);

        ka_2 callback = new ka_2(this);
        LatencyLogger logger = this.logger;
        MetricType latencyMetricType = MetricType.LATENCY_LOG;
        Object lock = BackgroundThread.LOCK;

        // The latency log is handed to TaskExecutor.executor rather than submitted inline,
        // together with a callback bound to this detector.
        TaskExecutor.executor.execute(new DispatchTask(logger, latencyMetricType, queryFilter, elapsed, callback));

        long endTimeMs = System.currentTimeMillis();
        // The wall-clock start is rebuilt from the current time, because `elapsed` came from
        // elapsedRealtime, whose base is not the epoch; for example, a time of 1000000 with 40 ms
        // elapsed gives a start of 999960.
        long startTime = endTimeMs - elapsed;
        // Code 24301 marks normal mode and 24302 marks low-latency mode.
        int perfCode = true != this.lowLatencyMode ? 24301 : 24302;
        this.latencyRecorder.record(startTime, endTimeMs, perfCode, itemSource.code);
    }

    /**
     * Every frame passed to `detect` is recorded here before the reader runs, whether or not the
     * read succeeds.
     */
    public final FrameThrottleLogger inputValidator = new FrameThrottleLogger();
    public final LatencyLogger logger;
    public final Telemetry latencyRecorder;
    public final ExecutorKey frameOptions;
    public boolean lowLatencyMode;
    public final BarcodeReader reader;
    /**
     * This flag is static, so it is shared by all detectors: once any instance reads successfully,
     * events from every instance report false.
     */
    public static boolean firstRun = true;
    public static final FrameSizeCalculator eventPolicy;

    static {
        eventPolicy = FrameSizeCalculator.INSTANCE;
    }

    /**
     * The method is synchronized, so concurrent calls on one instance run the read and all logging
     * one after another. It returns the reader's list unchanged.
     */
    public final synchronized List detect(FrameData frame) throws MlKitException {
        long startTimeMs = SystemClock.elapsedRealtime();
        this.inputValidator.recordFrame(frame);

        try {
            ArrayList barcodes = this.reader.read(frame);
            this.logDetection(ItemSource.SUCCESS, startTimeMs, frame, barcodes);
            // The flag is cleared only after logging, so the events of the first successful call
            // still report true.
            BarcodeDetector.firstRun = false;
            return barcodes;
        } catch (MlKitException exception) {
            // Error code 14 is logged as FALLBACK, and every other code as FAILURE.
            ItemSource source = 14 == exception.errorCode ? ItemSource.FALLBACK : ItemSource.FAILURE;
            this.logDetection(source, startTimeMs, frame, null);
            // The original exception is rethrown after logging, so callers still see the failure.
            throw exception;
        }
    }
}
