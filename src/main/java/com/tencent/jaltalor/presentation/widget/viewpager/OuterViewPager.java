/*
 * ViewPager that passes touches in a top band, as tall as scroll_indicator_height, to its
 * children. Below that band it intercepts drags for paging without asking the children whether
 * they can scroll.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;

public class OuterViewPager extends ViewPager {

    private Context mContext;

    public OuterViewPager(Context context) {
        super(context);
        init(context);
    }

    public OuterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        mContext = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (ev.getY() <= mContext.getResources().getDimensionPixelSize(R.dimen.scroll_indicator_height)) {
                // Not intercepting here leaves touches at or above the band's bottom edge to the
                // child views.
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from ViewPager's interception is printed, and the touch
            // is not intercepted.
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return false;
    }
}
