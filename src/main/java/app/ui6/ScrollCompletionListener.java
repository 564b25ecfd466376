package app.ui6;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll change listener for the field list. When the scroll position reaches
 * the bottom of the content, starts adding the remaining items in batches.
 */
public final class ScrollCompletionListener implements View.OnScrollChangeListener {
    public final EntryFields owner;
    public final int index;
    public final int[] positions;
    public final List items;

    public ScrollCompletionListener(EntryFields owner, int index, int[] positions, ArrayList items) {
        this.owner = owner;
        this.index = index;
        this.positions = positions;
        this.items = items;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        EntryFields that = owner;
        if (!that.loading) {
            if (scrollY + v.getHeight() >= that.content.getHeight()) {
                that.loading = true;
                int startPos = that.content.getHeight() + v.getHeight();
                that.postNextBatch(index, startPos, items, positions);
            }
        }
    }

}
