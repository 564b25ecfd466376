/*
 * On each page change, c sets which of the four buttons are visible for the given position, then
 * moves the holder's indicator to that page and redraws it.
 */
package ui2;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import onboarding.PageSet;

/** Updates nav buttons and the indicator for the given page. */
public final class PageChangeListener extends ViewPager.k_2 {
    public final Button prevButton;
    public final Button nextButton;
    public final Button finishButton;
    public final Button skipButton;
    public final IntroHolder holder;
    public final PageSet adapter;

    public PageChangeListener(IntroHolder holder, Button prevButton, Button nextButton,
                              Button finishButton, Button skipButton, PageSet adapter) {
        this.holder = holder;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.finishButton = finishButton;
        this.skipButton = skipButton;
        this.adapter = adapter;
    }

    @Override
    public final void c(int position) {
        Button prev = prevButton;
        Button next = nextButton;
        Button finish = finishButton;
        Button skip = skipButton;
        // First page: prev and next shown, finish and skip hidden. With a single page this branch
        // wins over the last-page case, so finish never shows.
        if (position == 0) {
            prev.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
            finish.setVisibility(View.GONE);
            skip.setVisibility(View.GONE);
        } else {
            // Any other page hides prev. The last page, such as position 3 of 4, swaps next for
            // finish and skip; middle pages show next and finish and hide skip.
            int last = adapter.pageCount - 1;
            prev.setVisibility(View.GONE);
            if (position == last) {
                next.setVisibility(View.GONE);
                finish.setVisibility(View.VISIBLE);
                skip.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
                finish.setVisibility(View.VISIBLE);
            }
        }

        IntroHolder h = holder;
        h.indicator.setActivePage(position);
        h.indicator.invalidate();
    }
}
