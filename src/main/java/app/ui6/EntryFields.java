package app.ui6;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entry views that shows its first batch at once and adds the others in batches once the
 * scroll view that holds it reaches the bottom of its content.
 */
public final class EntryFields {
    public final ViewGroup content;
    public final int batchSize;
    public boolean loading;
    public int loadedCount;

    public EntryFields(ViewGroup content, int batchSize) {
        this.content = content;
        this.batchSize = batchSize;
    }

    /** Adds the first batch of the items at {@code index} of the content and the rest as the scroll view nears the end. */
    public void bind(View scrollView, int index, ArrayList<View> items) {
        int[] positions = new int[1];
        loading = false;
        loadedCount = Math.min(Math.max(1, batchSize), items.size());
        addItems(index, positions, items, 0, loadedCount);
        if (loadedCount < items.size()) {
            scrollView.setOnScrollChangeListener(new ScrollCompletionListener(this, index, positions, items));
        }
    }

    /** Adds items {@code from} to {@code to} after those already added; positions[0] counts the added ones. */
    public void addItems(int startIndex, int[] positions, List items, int from, int to) {
        for (int i = from; i < to; i++) {
            content.addView((View) items.get(i), startIndex + positions[0]);
            positions[0]++;
        }
    }

    /** Has the content add the next batch once it is laid out. */
    public void postNextBatch(int index, int end, List items, int[] positions) {
        content.post(new DeferredScrollTask(this, items, index, positions, end));
    }

    /** Lays the content out again with all its items. */
    public void finishLoading() {
        content.requestLayout();
    }
}
