/*
 * Countdown ring that animates a child SectorClipView from 0 up to a target progress over a set
 * time. Along the way it reports each elapsed whole second and, once per run, the end of the
 * count. The call order is init, which needs the child view already inflated, then the setters,
 * then startAnimation. stopProgressUpdate cancels the animation, drops the callback and resets the
 * second counter. mHasCountEnd makes onCountingEnd fire only once, whether the end is first seen
 * in a frame update or in onAnimationEnd.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ValueAnimation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 圆形进度条(进度倒转)
 */
public class RoundProgressView extends FrameLayout {

  private static final String TAG = "RoundProgressView";

  /**
   * Progress units are degrees of a full circle, and the child's max is set to the same value.
   */
  private static final int DEFAULT_MAX = 360;
  private static final int DEFAULT_ANIMATION_TIME = 500;  // default animation time

  private boolean mShowProgress = true;

  private int mProgress = 0;

  private SectorClipView mProgressBar;

  private ValueAnimation<Integer> mAnimation;

  private int mAnimationTime = DEFAULT_ANIMATION_TIME;
  private long mStartTime;
  /**
   * Guards onCountingEnd, which both the frame update and onAnimationEnd can trigger.
   */
  private AtomicBoolean mHasCountEnd = new AtomicBoolean(false);
  /**
   * -1 makes the first update, at 0 elapsed seconds, fire a tick at once. Example: with 10000 ms,
   * 0 > -1 raises the counter to 0 and calls onTimeTick(10).
   */
  private int mTimeExpiredSec = -1;

  private TimeTickCallback timeTickCallback;

  public RoundProgressView(Context context) {
    super(context);
  }

  public RoundProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public RoundProgressView init(boolean showProgress) {
    // Needs a child with id progress_view. 270 is the top of the circle in canvas angles, which
    // start at 3 o'clock and run clockwise.
    mProgressBar = (SectorClipView)findViewById(R.id.progress_view);
    mProgressBar.setAntiProgress(true, 270);
    mProgressBar.setMax(DEFAULT_MAX);

    mShowProgress = showProgress;
    return this;
  }


  public RoundProgressView setAnimationTime(int animationTimeMs) {
    mAnimationTime = animationTimeMs;
    GLog.i(TAG, "setAnimationTime: --> animationTimeMs: " + animationTimeMs);
    // Negative durations are clamped to 0.
    if (mAnimationTime < 0) {
      mAnimationTime = 0;
    }
    return this;
  }


  public RoundProgressView setProgress(@FloatRange(from = 0, to = 100) float progressPercentage) {
    // Example: 50% gives (0.5 * 360) = 180 and 100% gives 360. The cast truncates, so 33.3% gives
    // 119.
    mProgress = (int) ((progressPercentage / 100) * DEFAULT_MAX);
    GLog.i(TAG, "setProgress: --> mProgress: " + mProgress);
    return this;
  }

  public RoundProgressView setTimeTickCallback(TimeTickCallback callback) {
    timeTickCallback = callback;
    return this;
  }


  /**
   * 手动调用 mAnimation
   */
  public void startAnimation() {
    mAnimation = new ValueAnimation<>(0, mProgress, new ValueAnimation.AnimationUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimation animation, float interpolatedTime, Object interpolatedValue, Transformation t) {
        updateProgress(animation, interpolatedTime, (Integer) interpolatedValue, t);
      }

      public void updateProgress(ValueAnimation<Integer> animation, float interpolatedTime, Integer interpolatedValue, Transformation t) {
        int value = interpolatedValue;
        // Frames with value 0 are skipped entirely. With a target of 0, no ticks fire and only
        // onAnimationEnd reports the end.
        if (value > 0) {
          long timeExpired = SystemClock.elapsedRealtime() - mStartTime;
          // Whole seconds are truncated, for example 2500 ms becomes 2, so ticks count down from
          // 2.
          final int animationSeconds = mAnimationTime / 1000;

          if (mShowProgress && mProgressBar != null) {
            mProgressBar.setProgress(value);
          }

          // The counter moves by at most one per frame, so if frames are more than a second apart,
          // the ticks catch up one frame at a time.
          if (timeExpired / 1000 > mTimeExpiredSec) {
            mTimeExpiredSec++;

            if (timeTickCallback != null) {
              timeTickCallback.onTimeTick(animationSeconds - mTimeExpiredSec);
            }
          } else if (timeExpired > mAnimationTime && timeTickCallback != null && !mHasCountEnd.get()) {
            GLog.i(TAG, "onCountingEnd: --> timeExpired: " + (SystemClock.elapsedRealtime() - mStartTime) + ",mHasCountEnd=" + mHasCountEnd);
            mHasCountEnd.set(true);
            timeTickCallback.onCountingEnd();
          }
        }
      }
    });
    mAnimation.setInterpolator(new LinearInterpolator());
    mAnimation.setDuration(mAnimationTime);
    mAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // The start time is reset to the real start, replacing the value set just before
        // startAnimation.
        mStartTime = SystemClock.elapsedRealtime();
        GLog.i(TAG, "onAnimationStart: --> " + mStartTime);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        GLog.i(TAG, "onAnimationEnd: --> timeExpired: " + (SystemClock.elapsedRealtime() - mStartTime) + ",mHasCountEnd="+mHasCountEnd);
        if (timeTickCallback != null && !mHasCountEnd.get()) {
          mHasCountEnd.set(true);
          timeTickCallback.onCountingEnd();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    mStartTime = SystemClock.elapsedRealtime();
    // Only the end flag is reset here. mTimeExpiredSec goes back to -1 only in stopProgressUpdate,
    // so that must run between runs for the ticks to start again from the full count.
    mHasCountEnd.set(false);
    startAnimation(mAnimation);
  }


  public void stopProgressUpdate() {
    GLog.i(TAG, "stopProgressUpdate: --> ");
    if (mAnimation != null) {
      mAnimation.cancel();
    }
    // With the callback cleared and the counter back at -1, no more ticks or end events reach the
    // old listener.
    timeTickCallback = null;
    mTimeExpiredSec = -1;
  }



  /**
   * onTimeTick gets the whole seconds remaining, counting down from the duration in seconds.
   * onCountingEnd is called at most once per startAnimation.
   */
  public interface TimeTickCallback {

    /**
     * @param seconds in second
     */
    void onTimeTick(int seconds);

    void onCountingEnd();
  }

}
