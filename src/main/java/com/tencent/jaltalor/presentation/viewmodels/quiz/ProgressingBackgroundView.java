/*
 * Animates a child ProgressBar, found by id, from 0 up to a stored progress value on a 0–100
 * scale. Callers chain init once the children exist, then optionally setProgressForeground,
 * setProgress and setAnimationTime, and finally startAnimation. The setters only store values;
 * nothing moves until startAnimation runs.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.IntRange;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * 答题进度条背景控件
 */
public class ProgressingBackgroundView extends FrameLayout {
    private static final String TAG = "ProgressingBackgroundView";

    private static final int DEFAULT_ANIMATION_TIME = 500;
    private static final int DEFAULT_MAX = 100;

    private ProgressBar mProgressBar;
    private int mProgress = 0;
    private int mAnimationTime = DEFAULT_ANIMATION_TIME;

    public ProgressingBackgroundView(Context context) {
        super(context);
    }

    public ProgressingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressingBackgroundView(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Must run once progress_bar is among this view's children, because the lookup result is used
     * immediately; until init runs, setProgressForeground is ignored and animation frames are
     * dropped.
     */
    public ProgressingBackgroundView init() {
        mProgressBar = findViewById(R.id.progress_bar);
        mProgressBar.setIndeterminate(false);
        mProgressBar.setMax(DEFAULT_MAX);

        return this;
    }

    public ProgressingBackgroundView setProgressForeground(ClipDrawable clipDrawable) {
        if (mProgressBar != null) {
            mProgressBar.setProgressDrawable(clipDrawable);
        }

        return this;
    }

    /**
     * Only stores the target; IntRange does not clamp at runtime, and nothing redraws until
     * startAnimation.
     */
    public ProgressingBackgroundView setProgress(@IntRange(from = 0, to = 100) int progress) {
        mProgress = progress;
        GLog.i(TAG, "setProgress: --> mProgress: " + mProgress);

        return this;
    }

    public ProgressingBackgroundView setAnimationTime(int animationTimeMs) {
        mAnimationTime = animationTimeMs;
        GLog.i(TAG, "setAnimationTime: --> animationTimeMs: " + animationTimeMs);
        // Negative durations are clamped to 0, which makes the animation jump straight to the
        // target.
        if (mAnimationTime < 0) {
            mAnimationTime = 0;
        }

        return this;
    }

    public void startAnimation() {
        // Every start runs from 0 rather than from the bar's current progress; for example, a
        // target of 60 over 500 ms advances about 12 units per 100 ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, mProgress);
        animator.setDuration(mAnimationTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();

                if (mProgressBar != null) {
                    mProgressBar.setProgress(currentValue);
                }
            }
        });
        animator.start();
    }
}
