/*
 * ViewPager whose height follows the current page: onMeasure sizes it to that page's view from a
 * RetractablePagerAdapter. On page selection switchPage measures the new page and runs a linear
 * animator toward its height. setHeightFraction applies a progress to the layout height, and
 * onAnimationEnd commits the target page and height; while animating, onMeasure reports curHeight
 * instead of measuring.
 */
package com.tencent.jaltalor.presentation.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public class RetractablePager extends ViewPager {

    private static final String TAG = "RetractablePager";

    public static final int MAX_ANIM_DURATION_MS = 100;
    public static final int ANIM_DURATION_MS = 100;
    
    /**
     * Set only for a RetractablePagerAdapter; without it onMeasure gives height 0.
     */
    private RetractablePagerAdapter retractableAdapter;

    /**
     * Holds the width MeasureSpec from the last measure, reused to measure page views.
     */
    private int measuredWidth;
    private int curHeight;
    private int targetHeight;
    private float heightRatio;
    private int currentPage;
    private int targetPage;
    private boolean animating;
    ValueAnimator heightAnimator;
    private float animFraction;
    private ItemChangeListener itemChangeListener;

    public RetractablePager(Context context) {
        super(context);
        initState();
    }

    public RetractablePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    private void initState() {
        currentPage = getCurrentItem();
        targetPage = currentPage;
        heightRatio = 1.0f;
        curHeight = 0;
        targetHeight = 0;
        animating = false;
        measuredWidth = 0;
        animFraction = 1.0f;
        // add animator
        heightAnimator = ValueAnimator.ofInt(1, 100);
        heightAnimator.setDuration(ANIM_DURATION_MS);
        heightAnimator.setInterpolator(new LinearInterpolator());
        heightAnimator.addUpdateListener(new RetractableUpdateListener(this));
        addOnPageChangeListener(new RetractablePager$RetractableOnPageChangeListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int measureSpec) {
        super.onMeasure(widthMeasureSpec, measureSpec);
        measuredWidth = widthMeasureSpec;
        int maxHeight = 0;
        // During an animation toward a nonzero target the animated height is used; otherwise the
        // current page view is measured at unspecified height, and that becomes curHeight and the
        // exact height.
        if (animating && targetHeight != 0) {
            maxHeight = curHeight;
        } else {
            int curPage = getCurrentItem();
            if (retractableAdapter != null) {
                View v = retractableAdapter.getPageView(curPage);
                if (v != null) {
                    v.measure(measuredWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    curHeight = v.getMeasuredHeight();
                    maxHeight = curHeight;
                }
            }
        }
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Measures a page view at the last width spec; a null view gives 0.
     */
    public int measurePageHeight(int page) {
        int pageHeight = 0;
        View v = retractableAdapter.getPageView(page);
        if (v != null) {
            v.measure(measuredWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = v.getMeasuredHeight();
        }

        return pageHeight;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter instanceof RetractablePagerAdapter) {
            retractableAdapter = (RetractablePagerAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    /**
     * Resets both pages without animating.
     */
    public void setCurItem(int item) {
        currentPage = item;
        targetPage = currentPage;
    }

    public void setOnItemChangeListener(ItemChangeListener listener) {
        itemChangeListener = listener;
    }

    public void switchPage(int page) {
        // A page already targeted (or current with no switch under way) is ignored, so repeated
        // selections do not restart the animation; going back mid-switch retargets it.
        if (targetPage == page) {
            return;
        }

        if (heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }

        targetPage = page;
        // Target over starting height, the same value setHeightFraction divides by.
        animating = true;
        targetHeight = measurePageHeight(page);
        heightRatio = (curHeight == 0 || targetHeight == 0) ? 1.0f : (float) (targetHeight * 1.0 / curHeight);
        // Duration is 100 ms times the larger height over the smaller. Example: 200 to 500 and 500
        // to 200 both take 250 ms. A height of 0 at either end gives ratio 1: 100 ms, and the
        // height jumps to the target.
        if (heightRatio > 1) {
            heightAnimator.setDuration((int) (MAX_ANIM_DURATION_MS * heightRatio));
        } else {
            heightAnimator.setDuration((int) (MAX_ANIM_DURATION_MS / heightRatio));
        }
        heightAnimator.start();

        if (itemChangeListener != null) {
            // The listener receives the committed page, which onAnimationEnd has not yet moved to
            // the target.
            itemChangeListener.onItemChange(currentPage, targetPage);
        }
    }

    /**
     * After this, measures use the new page's height.
     */
    public void onAnimationEnd() {
        animating = false;
        currentPage = targetPage;
        heightRatio = 1.0f;
        animFraction = 1.0f;
        curHeight = targetHeight;
    }

    public void setHeightFraction(float fraction) {
        animFraction = fraction;
        // Height moves linearly from targetHeight / heightRatio at fraction 0 to targetHeight at
        // 1. Example: 200 to 500, ratio 2.5, fraction 0.5 gives 500 * 1.75 / 2.5 = 350. Setting
        // the params requests a layout, where onMeasure reads curHeight.
        curHeight = (int) (targetHeight * ((heightRatio - 1.0f) * animFraction + 1.0f) / heightRatio);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = curHeight;
        setLayoutParams(params);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public int getCurHeight() {
        return curHeight;
    }
}
