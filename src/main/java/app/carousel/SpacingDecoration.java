/*
 * Sets the horizontal gaps around carousel cards, sized from the parent width and the
 * CarouselView's spacing value.
 */
package app.carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);

        // Outer margin is 5% of the width; at 1000 px that is 50 px before the first card and
        // after the last.
        final int padding = (int) (parent.getWidth() * 0.05);
        // Values "1", "2", "4" and "5" give 1.5%, 2%, 3% and 3.5%, and anything else gives 2.5%
        // (25 px at 1000 px). The parent must be a CarouselView with spacing set.
        final double auxPadding = parent.getWidth() * (((CarouselView)parent).spacing.value.equals("1") ? 0.015 : ((CarouselView)parent).spacing.value.equals("2") ? 0.02 : ((CarouselView)parent).spacing.value.equals("4") ? 0.03 :  ((CarouselView)parent).spacing.value.equals("5") ? 0.035 : 0.025);

        if (position == 0) {
            rect.left = padding;
        }
        final RecyclerView.Adapter listAdapter = parent.getAdapter();
        if (listAdapter != null) {
            if (position == listAdapter.getItemCount() - 1) {
                rect.right = padding;
            }
            if (position != listAdapter.getItemCount() - 1) {
                rect.right = (int) (auxPadding);
            }
        }
    }
}
