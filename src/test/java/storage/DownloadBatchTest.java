package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import app.diagnostics.ErrorDetails;
import app.files.FileGroup;
import app.files.ProgressListener;
import com.google.android.gms.internal.clearcut.l2_2;
import tasks.PendingTask;

/**
 * Job 39, the part of the checked disk cache that is built: choosing between a package's patches and the
 * full package, and a batch of cache requests that reports its progress and its end.
 */
public class DownloadBatchTest {

    /** Records which download the selector asks for. */
    private static final class RecordingFactory implements ProviderFactory {
        final PendingTask full = new PendingTask(null, null, new ArrayList<CacheRequest>());
        final PendingTask patched = new PendingTask(null, null, new ArrayList<CacheRequest>());
        Integer patchedFrom;

        @Override
        public PendingTask createWith(UpdatePlan plan, Integer version) {
            patchedFrom = version;
            return patched;
        }

        @Override
        public PendingTask createDefault(UpdatePlan plan) {
            return full;
        }
    }

    /** Stands for the cache's handler of one request: the file is there at once, or it fails. */
    private static final class Handler implements RequestHandler {
        static final List<CacheRequest> handled = new ArrayList<>();
        static ErrorDetails failWith;
        int done;

        @Override
        public int getCount() {
            return done;
        }

        @Override
        public void handle(CacheRequest request, ProgressReporter reporter) {
            handled.add(request);
            if (failWith != null) {
                reporter.onFailure(failWith);
                return;
            }
            done = 100;
            reporter.publishProgress();
            l2_2 pending = reporter.getState().lock;
            synchronized (pending) {
                pending.a--;
            }
            pending.a();
        }
    }

    private static final class Outcome implements CompletionHandler, ProgressListener {
        int completed;
        final List<ErrorDetails> failures = new ArrayList<>();
        final List<Float> progress = new ArrayList<>();

        @Override public ProgressListener getListener() { return this; }
        @Override public void complete() { completed++; }
        @Override public void fail(ErrorDetails details) { failures.add(details); }
        @Override public void onProgress(float value) { progress.add(value); }
        @Override public void onResult(FileGroup result) { }
        @Override public void onError(ErrorDetails error) { }
    }

    private static CacheRequest request(String name) {
        return new CacheRequest(1, 0, "file:/" + name, name, "v", "", 50);
    }

    @After
    public void reset() {
        Handler.handled.clear();
        Handler.failWith = null;
        Marker.handler.factory = null;
    }

    @Test
    public void selectorTakesThePatchesWhenTheyAreSmallerThanThePackage() {
        RecordingFactory factory = new RecordingFactory();
        SizeAwareSelector selector = new SizeAwareSelector(factory);
        List<Span> patches =
                Arrays.asList(new Span("p3", 3, 4, 100), new Span("p4", 4, 5, 150), new Span("p2", 2, 3, 900));
        UpdatePlan plan = new UpdatePlan(5, 3, 1000, patches);

        assertSame(factory.patched, selector.create(3, 0, plan, false));
        assertEquals(Integer.valueOf(3), factory.patchedFrom);

        UpdatePlan big = new UpdatePlan(5, 3, 200, patches);
        assertSame(factory.full, selector.create(3, 0, big, false));
        assertSame(factory.full, selector.create(null, null, plan, false));
        assertNull(selector.create(5, 3, plan, false));
        assertSame(factory.full, selector.create(5, 3, plan, true));
    }

    @Test
    public void batchCompletesOnceEveryRequestIsCached() throws Exception {
        Marker.handler.factory = Handler::new;
        Outcome outcome = new Outcome();
        EventBatch batch = new EventBatch(outcome);
        CacheRequest first = request("a.bin");
        CacheRequest second = request("b.bin");
        batch.enqueue(first);
        batch.enqueue(second);

        batch.flush();

        assertEquals(Arrays.asList(first, second), Handler.handled);
        assertEquals(1, outcome.completed);
        assertTrue(outcome.failures.isEmpty());
        assertEquals(2, outcome.progress.size());
        assertEquals(100, batch.bytesQueued);
    }

    @Test
    public void aFailedRequestEndsTheBatchWithoutCompleting() throws Exception {
        Marker.handler.factory = Handler::new;
        Handler.failWith = ErrorDetails.NOT_FOUND;
        Outcome outcome = new Outcome();
        EventBatch batch = new EventBatch(outcome);
        batch.enqueue(request("a.bin"));
        batch.enqueue(request("b.bin"));

        batch.flush();

        assertEquals(1, Handler.handled.size());
        assertEquals(Arrays.asList(ErrorDetails.NOT_FOUND), outcome.failures);
        assertEquals(0, outcome.completed);
        assertTrue(batch.cancelled);
    }
}
