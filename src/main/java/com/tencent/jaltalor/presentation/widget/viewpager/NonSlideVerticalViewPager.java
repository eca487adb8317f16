package com.tencent.jaltalor.presentation.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A vertical pager that the user cannot swipe: only setCurrentItem turns its pages, scrolling for
 * the duration given to setDuration. Touches go to the pages.
 */
public class NonSlideVerticalViewPager extends VerticalViewPager {

    public NonSlideVerticalViewPager(Context context) {
        super(context);
    }

    public NonSlideVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every page change scrolls for duration ms with the given interpolator.
     */
    public void setDuration(int duration, Interpolator interpolator) {
        FixedDurationScroller scroller = new FixedDurationScroller(getContext(), interpolator);
        scroller.setScrollDuration(duration);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The pager keeps its own scroller and duration.
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
