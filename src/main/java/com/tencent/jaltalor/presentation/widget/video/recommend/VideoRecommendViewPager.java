/*
 * A ViewPager that turns a tap on a neighbouring page into a page change. On ACTION_UP it finds
 * the child under the touch, works out that child's page index from its left edge, and selects
 * that page when it is not already current. The event then goes on to the normal ViewPager
 * handling in every case.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VideoRecommendViewPager extends ViewPager {

    public VideoRecommendViewPager(Context context) {
        super(context);
    }

    public VideoRecommendViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is checked, and it is checked after a swipe as well as after a tap.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = viewOfClickOnScreen(ev);
            if (view != null) {
                // A child's index is not its page: the pager lays page n out n page steps (a page's
                // width and the margin) from its padding.
                int position = Math.round((float) (view.getLeft() - getPaddingLeft()) / (view.getWidth() + getPageMargin()));
                if (getCurrentItem() != position) {
                    setCurrentItem(position);
                }
            }
        }
        // The event is always passed on, so the pager's own drag and fling handling still sees it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取点击在哪个item上面
     */
    private View viewOfClickOnScreen(MotionEvent ev) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            int left = location[0];
            int top = getTop();
            int right = location[0] + child.getWidth();
            int bottom = getBottom();
            float x = ev.getRawX();
            float y = ev.getY() + getTop();
            if (x > left && x < right && y > top && y < bottom) {
                return child;
            }
        }
        return null;
    }
}
