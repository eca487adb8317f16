/*
 * Sizes a ViewPager to the natural height of its current page and animates between heights when
 * another page is selected. The attached page listener sends each selection to onScrollStart. That
 * method measures the target page through RetractablePagerAdapter.getItem, records the start and
 * destination heights, and runs a ValueAnimator. Each tick calls onScrolling to set the layout
 * height, and the last tick calls onScrollEnd to commit the new position and height. While
 * scrolling, onMeasure reads the animated height; otherwise it measures the current page.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自适应大小的ViewPager
 */
public class RetractablePager extends ViewPager {

    private static final String TAG = "RetractablePager";

    public static final int ANIMATOR_MAX_INT = 100;
    public static final int ANIMATOR_RUNNING_TIME = 100;

    private ValueAnimator mAnimator;
    private int mCurPos;            //当前位置,即真实的offset
    private int mNextPos;           //下一个位置
    private boolean mScrollingMode;  //是否处于scrolling模式
    private float mProcess;           //动画进度
    private float mScale;
    private int mCurHeight;
    private int mDestHeight;
    private int mStartHeight;
    /**
     * Width spec from the latest onMeasure, reused to measure pages outside layout; it is 0 before
     * the first measure.
     */
    private int mWidthMeasureSpec;

    private OnRetractableItemChangeListener mListener;
    private RetractablePagerAdapter mAdapter;

    public RetractablePager(Context context) {
        super(context);
        init();
    }

    public RetractablePager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        mCurPos = getCurrentItem();
        mNextPos = mCurPos;
        mScale = 1.f;
        mCurHeight = 0;
        mDestHeight = 0;
        mScrollingMode = false;
        mWidthMeasureSpec = 0;
        mProcess = 1.f;

        // Ticks run from 1 to 100 and are divided by 100, so progress goes from 0.01 to 1.
        mAnimator = ValueAnimator.ofInt(1, ANIMATOR_MAX_INT);
        mAnimator.setDuration(ANIMATOR_RUNNING_TIME);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer val = (Integer) mAnimator.getAnimatedValue();
                // The tick at 100 both applies full progress and ends scrolling, so the end state
                // is committed from this update callback.
                if (val == ANIMATOR_MAX_INT) {
                    onScrolling(1.f);
                    onScrollEnd();
                } else {
                    onScrolling((float) (val * 1.0 / ANIMATOR_MAX_INT));
                }
            }
        });
        addOnPageChangeListener(new RetractableOnPageChangeListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidthMeasureSpec = widthMeasureSpec;
        int childHeight;
        if (mScrollingMode && (mDestHeight != 0)) {
            //处于scrolling模式下，并且提前计算获得了destHeight
            childHeight = mCurHeight;
        } else {
            int pos = ((ViewPager) this).getCurrentItem();
            if (null == mAdapter) {
                childHeight = 0;
            } else {
                View view = mAdapter.getItem(pos);
                if (null == view) {
                    childHeight = 0;
                } else {
                    // An UNSPECIFIED height lets the page report its natural height, which then
                    // becomes this pager's exact height.
                    view.measure(mWidthMeasureSpec, MeasureSpec.makeMeasureSpec(
                            0, MeasureSpec.UNSPECIFIED));
                    mCurHeight = view.getMeasuredHeight();
                    childHeight = mCurHeight;
                }
            }
        }
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
    }

    public int getChildViewMeasureHeight(int pos) {
        int height;
        // This needs a RetractablePagerAdapter to have been set, since mAdapter is null otherwise.
        View view = mAdapter.getItem(pos);
        if (null == view) {
            height = 0;
        } else {
            view.measure(mWidthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        return height;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Only a RetractablePagerAdapter can hand out page views, so with any other adapter the
        // pager measures to height 0.
        if (adapter instanceof RetractablePagerAdapter)
            mAdapter = (RetractablePagerAdapter) adapter;
        super.setAdapter(adapter);
    }

    public void setCurItem(int pos) {
        mCurPos = pos;
        mNextPos = mCurPos;
    }

    public void setOnItemChangeListener(OnRetractableItemChangeListener listener) {
        mListener = listener;
    }

    public void onScrollStart(int pos) {
        // Selecting the page that is already shown does nothing.
        if (mCurPos == pos && mNextPos == pos)
            return;

        if (mNextPos == pos) {
            //同一目标位置只处理一次
        } else {
            if (mAnimator.isRunning())
                mAnimator.cancel();

            mNextPos = pos;
            mScrollingMode = true;
            mDestHeight = getChildViewMeasureHeight(pos);
            mStartHeight = mCurHeight;
            // Ratio of destination height to current height, or 1 if either is 0; for example, 200
            // to 300 px gives 1.5.
            mScale = (mCurHeight == 0 || mDestHeight == 0) ? 1.f : (float) (mDestHeight * 1.0 / mCurHeight);

            // The duration grows with the size change in either direction: a ratio of 1.5 gives
            // 150 ms, and 300 to 200 px (ratio 0.667) gives about 150 ms too.
            if (mScale > 1.0) {
                mAnimator.setDuration((int) (ANIMATOR_RUNNING_TIME * mScale));
            } else {
                mAnimator.setDuration((int) (ANIMATOR_RUNNING_TIME / mScale));
            }

            mAnimator.start();

            if (mListener != null) {
                // The listener receives the old and new positions before onScrollEnd moves mCurPos
                // forward.
                mListener.onChangeItem(mCurPos, mNextPos);
            }
        }
    }

    public void onScrollEnd() {
        // Commits the target as the current position and keeps the destination height for
        // onMeasure.
        mScrollingMode = false;
        mCurPos = mNextPos;
        mScale = 1.f;
        mProcess = 1.f;
        mCurHeight = mDestHeight;
    }

    public void onScrolling(float process) {
        mProcess = process;
        // Linear from the start height to the destination height. For 200 to 300 at progress
        // 0.5: 200 + 100 * 0.5 = 250.
        mCurHeight = (int) (mStartHeight + (mDestHeight - mStartHeight) * mProcess);
        ViewGroup.LayoutParams params = getLayoutParams();
        // This requires layout params, so the pager must already be in a parent; setting them
        // requests a layout, which re-runs onMeasure with the new height.
        params.height = mCurHeight;
        setLayoutParams(params);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public int getCurHeight() {
        return mCurHeight;
    }

    public static class RetractableOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private RetractablePager mPager;

        public RetractableOnPageChangeListener(RetractablePager pager) {
            mPager = pager;
            // Syncs the pager's current and next positions with the item shown when the listener
            // is created.
            mPager.setCurItem(mPager.getCurrentItem());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only page selection drives the height animation; scroll offsets and state changes
            // are ignored.
            mPager.onScrollStart(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface OnRetractableItemChangeListener {
        void onChangeItem(int previous_pos, int new_pos);
    }
}
