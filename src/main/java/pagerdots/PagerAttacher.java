package pagerdots;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Ties a dots indicator to the pager whose pages it marks.
 */
public final class PagerAttacher {
    public final int mode;

    public PagerAttacher(int mode) {
        this.mode = mode;
    }

    public final void attach(WormDotsIndicator indicator, ViewPager2 pager) {
        indicator.setViewPager2(pager);
    }
}
