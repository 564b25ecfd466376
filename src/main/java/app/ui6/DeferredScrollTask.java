package app.ui6;

import java.util.List;

/**
 * Adds the next batch of items while loading is active and requests
 * another batch until all items have been added.
 */
public final class DeferredScrollTask implements Runnable {
    public final EntryFields owner;
    public final List items;
    public final int startIndex;
    public final int[] positions;
    public final int endIndex;

    public DeferredScrollTask(EntryFields owner, List items, int startIndex, int[] positions, int endIndex) {
        this.owner = owner;
        this.items = items;
        this.startIndex = startIndex;
        this.positions = positions;
        this.endIndex = endIndex;
    }

    @Override
    public final void run() {
        EntryFields owner = this.owner;
        if (owner.loading) {
            int from = owner.loadedCount;
            int step = Math.max(1, owner.batchSize);
            int to = Math.min(from + step, items.size());
            owner.loadedCount = to;

            owner.addItems(startIndex, positions, items, from, to);
            owner.content.invalidate();

            if (owner.loading && owner.loadedCount < items.size()) {
                owner.postNextBatch(startIndex, endIndex, items, positions);
            } else {
                owner.loading = false;
                owner.finishLoading();
            }
        }
    }
}
