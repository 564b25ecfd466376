/*
 * Moves the holder's pager one page forward, wrapping from the last page to the first.
 */
package ui2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import onboarding.PageSet;
import paging.PageHost;

/** Advances to the next page in circular order. */
public final class NextPageListener implements View.OnClickListener {
    public final IntroHolder holder;
    public final PageHost pages;

    public NextPageListener(IntroHolder holder, PageSet pages) {
        this.holder = holder;
        this.pages = pages;
    }

    @Override
    public final void onClick(View v) {
        ViewPager p = holder.pager;
        // Example: with 3 pages, position 2 gives (2 + 1) % 3 = 0, the first page.
        int next = (p.getCurrentItem() + 1) % ((PageSet) pages).pageCount;
        p.v = false;
        p.u(next, 0, true, false);
    }
}
