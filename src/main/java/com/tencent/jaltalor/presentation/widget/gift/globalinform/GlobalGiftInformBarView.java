/*
 * Slides this bar horizontally across its parent as a timed marquee, keeping it hidden outside the
 * run. A caller sets a listener, then calls startMarqueePlay with a type and left and right x
 * bounds. getAnim builds an ObjectAnimator on the "x" property between those bounds, using the
 * rolling interval, repeat count and first-scroll delay read from XML attributes. The animator
 * reports back to this view, which shows itself on start, hides itself on end, and passes both
 * moments to the listener.
 */
package com.tencent.jaltalor.presentation.widget.gift.globalinform;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.RankInformAnimationListener;

public class GlobalGiftInformBarView extends LinearLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private static final int ROLLING_INTERVAL_DEFAULT = 10;
    private static final int FIRST_SCROLL_DELAY_DEFAULT = 4;

    /**
     * Start and end x positions for the animator, set again on each startMarqueePlay call.
     */
    private int mAnimaStartX;
    private int mAnimaSEndX;
    private int mRollingCount;
    private int mRollingInterval;
    private int mFirstScrollDelay;

    private int mWidth;

    private ObjectAnimator mRunningAnim;
    private RankInformAnimationListener mCallBack;

    public GlobalGiftInformBarView(Context context) {
        super(context);
        initLayout(context, null);
    }

    public GlobalGiftInformBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public GlobalGiftInformBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    public GlobalGiftInformBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, @Nullable AttributeSet attrs) {
        initAttr(context, attrs);
    }

    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by styleable index, and a missing one falls back to its default:
        // with no XML the bar rolls once, over 10 seconds, after a 4 second delay.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GlobalGiftInformBarView);
        mRollingCount = ta.getInteger(1, 0);
        mRollingInterval = ta.getInt(2, ROLLING_INTERVAL_DEFAULT);
        // In seconds, like the rolling interval; getAnim turns it into milliseconds.
        mFirstScrollDelay = ta.getInt(0, FIRST_SCROLL_DELAY_DEFAULT);
        ta.recycle();
    }

    public void setAnimCallBack(RankInformAnimationListener callBack) {
        mCallBack = callBack;
    }

    public void startMarqueePlay(int type, int left, int right) {
        // The bar stays hidden until onAnimationStart makes it visible.
        setVisibility(INVISIBLE);
        mWidth = getMeasuredWidth();
        mAnimaStartX = left;
        // The run stops 50 pixels short of the right bound; left 0 and right 1080 animate x from 0
        // to 1030.
        mAnimaSEndX = right - 50;
        // Each call builds a new animator and does not cancel the previous one here, so call
        // stopMarqueePlay first if one may still be running.
        mRunningAnim = getAnim(type);
        mRunningAnim.start();
    }

    public void stopMarqueePlay() {
        if (mRunningAnim != null) {
            // Cancelling a started animator also triggers onAnimationEnd, so the bar is hidden and
            // the listener's onAnimEnd still fires.
            if (mRunningAnim.isStarted()) {
                mRunningAnim.cancel();
            }
        }
    }

    private ObjectAnimator getAnim(int type) {
        float rollingInterval = mRollingInterval;
        // Type 2 runs 1.5 times slower: the default 10 second interval becomes a 15000 ms
        // duration.
        if (type == 2) {
            rollingInterval = (float) (rollingInterval * 1.5);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", mAnimaStartX, mAnimaSEndX);
        animator.setDuration((int) (rollingInterval * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(this);
        animator.addUpdateListener(this);
        // The repeat count adds passes after the first, each restarting from the start x; a count
        // of 2 gives three passes.
        animator.setRepeatCount(mRollingCount);
        animator.setStartDelay(mFirstScrollDelay * 1000L);
        return animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        setVisibility(VISIBLE);
        if (mCallBack != null) mCallBack.onAnimEnter();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        setVisibility(INVISIBLE);
        if (mCallBack != null) mCallBack.onAnimEnd();
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {}
}
