/*
 * Pager adapter that makes a fixed list of page views scroll endlessly in both directions. It
 * reports Integer.MAX_VALUE pages. getPageView folds any adapter position onto the views list with
 * getRealPosition, treating CENTER_POSITION as view 0. instantiateItem moves the chosen view into
 * the pager, and destroyItem removes it again.
 */
package com.tencent.jaltalor.presentation.widget;

import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 这个适配器支持无限循环scroll
 */
public class CyclicPagerAdapter extends RetractablePagerAdapter {
    private static final String TAG = "RetractablePagerAdapter";
    public static final int CENTER_POSITION = Integer.MAX_VALUE / 2;

    /**
     * Held through a WeakReference, so this reference alone does not keep the ViewPager from being
     * garbage-collected.
     */
    protected WeakReference pagerRef;
    protected ArrayList views = new ArrayList();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public void setViewPager(ViewPager viewPager) {
        this.pagerRef = new WeakReference(viewPager);
    }

    public final Object instantiateItem(ViewGroup container, int relativePosition) {
        Log.d(TAG, "instantiateItem: position=" + relativePosition);
        View v = getPageView(relativePosition);
        // The same view object serves many adapter positions, so it is detached from where it was
        // last shown before being added, since a view can have only one parent.
        ViewParent viewParent = v.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(v);
        }
        container.addView(v);
        return v;

    }

    /**
     * get the position in this pager page
     */

    public static int getRealPosition(int positionInAdapter, int childCount) {
        // Positions at or after the center count forward, and earlier ones count backward,
        // wrapping from the end. With 3 views, CENTER_POSITION + 4 gives 1 and CENTER_POSITION - 1
        // gives 3 - 1 = 2. CENTER_POSITION - 3 gives 0, because a remainder of 0 maps to 3 - 3.
        // childCount must be above zero, since the modulo throws ArithmeticException on zero.
        if (positionInAdapter >= CENTER_POSITION) {
            positionInAdapter = (positionInAdapter - CENTER_POSITION) % childCount;
        } else {
            positionInAdapter = (CENTER_POSITION - positionInAdapter) % childCount;
            positionInAdapter = childCount - (positionInAdapter == 0 ? childCount : positionInAdapter);
        }
        return positionInAdapter;
    }

    public int getViewCount() {
        return this.views.size();
    }

    @Override
    public View getPageView(int realPosition) {
        realPosition = getRealPosition(realPosition, getViewCount());
        View v = null;
        if (realPosition >= 0 && realPosition < getViewCount()) {
            v = (View) this.views.get(realPosition);
        }
        return v;
    }


}
