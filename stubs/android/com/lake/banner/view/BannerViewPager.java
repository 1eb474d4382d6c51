// Stand-in for the lake banner widget (com.lake.banner.view.BannerViewPager): the pager of a banner.
package com.lake.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
