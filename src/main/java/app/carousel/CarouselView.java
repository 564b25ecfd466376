/*
 * Horizontal RecyclerView of cards whose snapping and spacing are configured through
 * setCardsToShow and setSpacing. When to.value matches a fixed comparison string (case ignored), a
 * PagerSnapHelper is attached. It centres inner cards and gives the first and last cards default
 * snapping. setSpacing installs a SpacingDecoration that reads this view's spacing field during
 * layout, so spacing must be set before items are laid out.
 */
package app.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import analytics.AnalyticsUtils;

import cards.ui.CardsSpacing;
import cards.ui.CardsToShow;

import com.google.android.gms.internal.measurement.c1;

public final class CarouselView extends RecyclerView {

    public CardsToShow cardsConfig;
    public CardsSpacing spacing;

    public CarouselView(Context context) {
        super(context);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        this.setLayoutManager(new LinearLayoutManager(context, 0, false));
    }

    public void setCardsToShow(CardsToShow to) {
        this.cardsConfig = to;
        int u = c1.u();
        if (c1.v(47, 4, (u*4)% u != 0 ? AnalyticsUtils.decryptString(2, 33, "") : "").equalsIgnoreCase(to.value)) {
            SnapHelper pagerSnapHelper = getPagerSnapHelper();
            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set, for example when setCardsToShow is called twice, so the old listener is cleared
            // first.
            this.setOnFlingListener(null);
            pagerSnapHelper.attachToRecyclerView(this);
        }
    }

    public void setSpacing(CardsSpacing spacing) {
        this.spacing = spacing;
        final SpacingDecoration spacingDecoration = new SpacingDecoration();

        // Replaces the decoration at index 0 so that repeated calls do not stack spacing.
        if (this.getItemDecorationCount() > 0)
            this.removeItemDecorationAt(0);

        this.addItemDecoration(spacingDecoration);

    }

    private PagerSnapHelper getPagerSnapHelper() {
        return new PagerSnapHelper() {

            // inner cards snap to the center of the view, the first and last ones use the default snapping
            @Override
            public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
                int out[] = new int[2];
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int position = getChildAdapterPosition(targetView);
                // For edge cards, each axis takes the default helper's distance only if the layout
                // manager scrolls along that axis; otherwise it stays 0.
                if (position == 0 || position == manager.getItemCount() - 1) {
                    if (layoutManager.canScrollHorizontally()) {
                        out[0] = super.calculateDistanceToFinalSnap(layoutManager, targetView)[0];
                    } else {
                        out[0] = 0;
                    }

                    if (layoutManager.canScrollVertically()) {
                        out[1] = super.calculateDistanceToFinalSnap(layoutManager, targetView)[1];
                    } else {
                        out[1] = 0;
                    }

                    return out;
                } else {
                    int left = targetView.getLeft();
                    int fl = left + targetView.getWidth()/2;
                    // Distance is card centre minus view centre. A 600-wide card at left 300 in a
                    // 1000-wide view gives 600 − 500 = 100, so the view scrolls 100 pixels right.
                    out[0] = fl - getWidth()/2;
                    out[1] = 0;
                }
                return out;
            }
        };
    }
}
