package app.vision;

import android.util.SparseArray;

import com.google.android.gms.vision.barcodereader.ui.camera.GraphicOverlay;

import java.util.HashSet;

import tracking.BarcodeGraphic;
import tracking.GraphicTracker;
import tracking.TrackerFactory;

/**
 * A detection processor brokering results to multiple downstream trackers. This processor
 * maintains an internal map of detection item IDs to Tracker instances. As new
 * detection items appear, this associates the new item with a tracker instance. Likewise, as
 * items disappear between frames, their graphic is removed from the overlay, and the tracker is
 * dropped once the item has been missing for a fixed number of frames.
 */
public final class MultiProcessor<T> implements FrameDetector.Processor<T> {
    public final SparseArray<Tracker> trackers;
    public Sink<T> factory;
    public final int maxMissedFrames;

    /**
     * Creates a processor that drops a tracker after its item has been missing for 3
     * consecutive frames. This prevents "flickering" due to intermittent detection failures.
     */
    public MultiProcessor() {
        this.trackers = new SparseArray<>();

        this.maxMissedFrames = 3;
    }

    /**
     * Called by the detector to deliver detection results.
     */
    public final void receiveDetections(FrameDetector.Detections<T> _detections) {
        SparseArray<T> detectedItems = _detections.items;/*the items detected in this frame, keyed by id*/
        /*
        Iterates through the sparse array of detected items and creates a tracker
        for each item that has none yet.
         */
        for (int i = 0; i < detectedItems.size(); ++i) {
            int itemId = detectedItems.keyAt(i);/*the item's id*/
            T item = detectedItems.valueAt(i);/*the detected item*/
            if (trackers.get(itemId) == null) {/*no tracker for this item yet*/
                Tracker tracker = new Tracker();
                TrackerFactory trackerFactory = (TrackerFactory) factory;
                GraphicOverlay<BarcodeGraphic> overlay;
                BarcodeGraphic graphic = new BarcodeGraphic(overlay = trackerFactory.overlay);
                GraphicTracker graphicTracker = new GraphicTracker(overlay, graphic);
                /*the graphic tracker becomes the processor of the tracker*/
                tracker.trackedProcessor = graphicTracker;
                graphicTracker.onNewItem(item);
                trackers.append(itemId, tracker);/*the sparse array of trackers*/
            }

        }
        /*
        For each tracker whose item is missing from this frame, the graphic is removed from the
        overlay; trackers missing for too many frames are collected for removal.
         */
        HashSet<Integer> missingTrackerId = new HashSet<>();/*A hash set of tracker ids to remove*/
        for (int i = 0; i < trackers.size(); ++i) {
            int id = trackers.keyAt(i);
            if (detectedItems.get(id) == null) {
                Tracker tracker = trackers.valueAt(i);
                if (++tracker.missedFrames >= maxMissedFrames) {
                    GraphicTracker graphicTracker = (GraphicTracker) tracker.trackedProcessor;
                    graphicTracker.overlay.b(graphicTracker.graphic);
                    missingTrackerId.add(id);
                } else {
                    GraphicTracker graphicTracker = (GraphicTracker) tracker.trackedProcessor;
                    graphicTracker.overlay.b(graphicTracker.graphic);
                }
            }

        }
        /*
         Trackers whose items have been missing for too many frames are deleted.
         */
        for (int id : missingTrackerId) {
            trackers.delete(id);
        }
        /*
        Resets the missed frame count of every item detected in this frame and updates its tracker.
         */
        for (int i = 0; i < detectedItems.size(); ++i) {
            int id = detectedItems.keyAt(i);
            T item = detectedItems.valueAt(i);
            Tracker tracker = trackers.get(id);
            tracker.missedFrames = 0;
            tracker.trackedProcessor.process(item);
        }
    }

    /**
     * Tracking state of a single detected item.
     */
    public final class Tracker {
        public int missedFrames = 0;
        public ProcessorBase<T> trackedProcessor;

    }

    /**
     * Source of the trackers created for newly detected items.
     */
    public interface Sink<T> {

    }
}
