/*
 * Builds a barcode scanner for a chosen set of formats and feeds camera frames to it one at a
 * time. The constructor merges the format list into one options key and takes a detector from a
 * shared registry cache. It also picks an executor and wraps all three in the scanner. analyze
 * turns each frame into detector input, starts a scan task and attaches success and failure
 * listeners that run on a guarded main-thread executor, plus a completion listener that receives
 * the frame. Setting closed makes later frames skip scanning.
 */
package app.consent

import android.annotation.SuppressLint
import app.callback2.FailureAdapter
import app.callbacks.CallbackAdapter
import app.common.ComponentRegistry
import app.dispatch.FrameProxy
import app.sync3.ResultExecutors
import app.sync3.ResultTask
import app.sync3.ResultTaskImpl
import barcode.BarcodeDetector
import barcode.DetectorPair
import barcode.DetectorUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import lifecycle.support.ExecutorKey
import util.concurrent.GuardedExecutor
import vision.FrameData
import app.model8.tb_2
import java.util.concurrent.Executor

class BarcodeAnalyzer(formats: ArrayList<Int>) {
    var overlay: AuthCallback? = null
    /**
     * Guarded wrapper over the main-thread executor; attachListeners runs both result listeners on
     * it.
     */
    val lifecycleOwner = GuardedExecutor(ResultExecutors.MAIN_THREAD_EXECUTOR)
    val scanner: BarcodeScannerImpl
    var closed = false

    init {
        val options: ExecutorKey = if (formats.isEmpty()) {ExecutorKey(0)} else {
            // Combine all requested formats into a single bit mask
            var combined = formats.first()
            // The first entry is OR-ed in twice, which changes nothing because OR is idempotent:
            // formats [1, 16] give 1, then 1, then 17.
            for (format in formats.toIntArray()) {
                combined = combined or format
            }
            ExecutorKey(combined)
        }
        val j = tb_2.j()
        Preconditions.checkNotNull(options, tb_2.l(1, if (j * 2 % j == 0) "" else tb_2.l(57, "")))
        val detectorPair = ComponentRegistry.getInstance().getComponent(DetectorPair::class.java)
        // The detector comes from the DetectorPair cache, looked up by the options key.
        val detector = detectorPair.detectorCache.get(options) as BarcodeDetector
        var executor: Executor? = options.executor
        val executorSelector = detectorPair.executorSelector
        // An executor already set on the options wins; only when it is null does the selector's
        // provider supply one.
        if (executor == null) {
            executor = executorSelector.executorProvider.get() as Executor
        }
        scanner = BarcodeScannerImpl(options, detector, executor, tb_2.loggerFor(DetectorUtils.loggingOptions()))
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun analyze(frame: FrameProxy) {
        // A closed analyzer still closes each frame it is handed, but starts no scan.
        if (closed) {
            frame.close()
            return
        }
        val mediaImage = frame.getImage() ?: return
        val inputImage = FrameData.fromMediaImage(mediaImage, frame.imageInfo.getRotationDegrees())
        val task = scanner.process(inputImage)
        // The result listeners are attached before the completion listener that takes the frame.
        attachListeners(task)
        task.addOnCompleteListener(CloseOnCompleteListener(frame))
    }

    fun attachListeners(task: ResultTaskImpl): ResultTask {
        val callback = ListCallback(this)
        val extracted = CallbackAdapter(callback)
        task.addOnSuccessListener(lifecycleOwner, extracted)
        task.addOnFailureListener(lifecycleOwner, FailureAdapter(this))
        return task
    }
}
