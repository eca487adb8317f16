/*
 * ViewPager that blocks swipe paging by reporting every child as scrollable.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 不响应滑动翻页的 ViewPager
 */

public class IndexNonScrollViewPager extends ViewPager {

    private static final String TAG = "NoScrollViewPager";

    public IndexNonScrollViewPager(Context context) {
        super(context);
    }

    public IndexNonScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true makes ViewPager leave a drag to the child under the finger instead of
        // starting a page swipe; setCurrentItem still changes pages.
        return true;
    }
}
