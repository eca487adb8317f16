/*
 * Draws page-indicator dots as a horizontal row of unclickable radio buttons. The pager's callback
 * calls select on each page change, which stores the page in mCurrent and checks that dot.
 * synButton rebuilds every dot and checks the dot of mCurrent, clamped to the last dot. setDark
 * rebuilds the same number of dots so their colours follow the new mode, and switchCount starts a
 * new set at page 0.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.jaltalor.component.utils.DensityUtil;

/**
 * The page dots below a paged panel: one dot per page, the current page's dot checked. It follows
 * the ViewPager or ViewPager2 it is given; synButton sets the number of dots.
 */
public class EmocaticonPagerRadioGroup extends RadioGroup {

    /**
     * Read only while dots are built, so a change shows only after the next synButton.
     */
    private boolean mDark;
    /**
     * The last selected page; it is stored even when no dot exists for it yet, so a later
     * synButton can check it.
     */
    private int mCurrent;

    public EmocaticonPagerRadioGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public EmocaticonPagerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        // Takes the pager's current page before any dots exist, so the first synButton checks the
        // right dot; each call registers one more listener.
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setViewPager2(ViewPager2 viewPager) {
        mCurrent = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /** Dark panels get light dots. */
    public void setDark(boolean dark) {
        mDark = dark;
        synButton(getChildCount());
    }

    /** Shows count dots and checks the current page's one. */
    public void synButton(int count) {
        removeAllViews();
        int size = DensityUtil.dp2pxInt(getContext(), 6);
        int margin = DensityUtil.dp2pxInt(getContext(), 3);
        for (int i = 0; i < count; i++) {
            RadioButton dot = new RadioButton(getContext());
            // RadioGroup.check works by id, so each dot needs its own id.
            dot.setId(generateViewId());
            // With the button drawable removed, only the background shows, and the state list
            // drawable colours it by checked state.
            dot.setButtonDrawable(null);
            dot.setBackground(dotDrawable());
            // Unclickable, so a tap cannot move the checked dot away from the pager's page.
            dot.setClickable(false);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            addView(dot, lp);
        }
        if (count > 0) {
            // Example: with mCurrent 5 and 3 dots, the last dot (index 2) is checked and mCurrent
            // becomes 2.
            select(Math.min(mCurrent, count - 1));
        }
    }

    /** Shows count dots for a newly chosen set of pages, which starts at its first page. */
    public void switchCount(int count) {
        mCurrent = 0;
        synButton(count);
    }

    private void select(int position) {
        // A negative position is stored as 0. A position past the last dot is stored but checks
        // nothing, so with 3 dots select(4) leaves the previous dot checked.
        mCurrent = Math.max(position, 0);
        if (position >= 0 && position < getChildCount()) {
            check(getChildAt(position).getId());
        }
    }

    private StateListDrawable dotDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so the checked state comes
        // first and the empty set catches every other state. Dark mode uses opaque white and white
        // at alpha 0x4D; light mode uses two greys.
        drawable.addState(new int[]{android.R.attr.state_checked}, oval(mDark ? 0xFFFFFFFF : 0xFF666666));
        drawable.addState(new int[0], oval(mDark ? 0x4DFFFFFF : 0xFFCCCCCC));
        return drawable;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        return oval;
    }
}
