// Stand-in for the lake hbanner widget (com.lake.hbanner.HBanner): drives a banner's pager.
package com.lake.hbanner;

import androidx.viewpager.widget.ViewPager;

public class HBanner {

    private final ViewPager viewPager;

    public HBanner(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Turns to the next page (the first after the last). */
    public void showNext(boolean smooth) {
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) return;
        int next = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount();
        viewPager.setCurrentItem(next, smooth);
    }
}
