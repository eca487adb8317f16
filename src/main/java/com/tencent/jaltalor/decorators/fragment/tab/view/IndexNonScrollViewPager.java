/*
 * A ViewPager that reports every child as scrollable, so horizontal drags are left to the views
 * inside it.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class IndexNonScrollViewPager extends ViewPager {

    private static final String TAG = "NoScrollViewPager";

    public IndexNonScrollViewPager(Context context) {
        super(context);
    }

    public IndexNonScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 始终认为子View可滚动，使ViewPager不拦截滑动
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // ViewPager does not intercept a drag when canScroll returns true, so with true returned
        // every time, the pager never takes over a swipe that starts over its content.
        return true;
    }
}
