/*
 * Lets an AppBarLayout grow taller than its first laid-out height when the user keeps pulling down
 * at the top, and shrinks it back when the gesture ends. The baseline bottom is captured on the
 * first layout or restored from saved state. Direct drags on the bar and leftover downward nested
 * scroll at the top both feed scale, which turns half the drag distance into extra height through
 * the layout params. While the bar is stretched, onNestedPreScroll takes all scrolling; a release
 * runs recovery, and an upward fling runs flingUp and then hands the fling to the base class.
 * OnOverScroll is told each time a stretch is released.
 */
package com.tencent.jaltalor.presentation.behavior;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.appbar.AppBarLayout;

public class OverscrollScalingViewAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "overScroll";

    /**
     * Baseline bottom from the first layout or from restored state; the height is never set below
     * it.
     */
    private int mAppBarBottomInit;
    private float mLastTouchY;
    /**
     * True right after onNestedScroll stretched the bar at the top, which makes the next
     * onNestedPreScroll do nothing at all.
     */
    private boolean mSkipNestedPreScroll;
    private boolean isInitialized;
    private OnOverScroll mOverScrollListener;
    /**
     * Accumulated stretch in pixels, equal to half the drag distance and never below 0; recovery
     * resets it to 0.
     */
    private float mTotalDy;
    private ValueAnimator scrollUpAnimator;
    /**
     * Height set by the last scale call; recovery animates from this value back to the baseline.
     */
    private int mLastBottom;
    /**
     * Chooses between an animated and an instant return to the baseline in recovery.
     */
    private boolean isAnimate;

    public OverscrollScalingViewAppBarLayoutBehavior() {

    }

    public OverscrollScalingViewAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * @return Should return a parcelable representing the scrolling state of the
     * AppBarLayout
     */
    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, AppBarLayout abl) {
        Parcelable superState = super.onSaveInstanceState(parent, abl);
        SavedState state = new SavedState(superState);

        // Saving the baseline lets a restore skip recapturing it, since onRestoreInstanceState
        // marks the behavior as initialized.
        state.bottomInit = mAppBarBottomInit;

        return state;
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent,
                                       AppBarLayout appBarLayout, Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(parent, appBarLayout, savedState.getSuperState());
            mAppBarBottomInit = savedState.bottomInit;
            isInitialized = true;
            return;
        }

        // Any other state goes to the base class unchanged, and the baseline is then taken at the
        // next layout.
        super.onRestoreInstanceState(parent, appBarLayout, state);
    }

    protected static class SavedState extends AbsSavedState {

        int bottomInit;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the baseline after the base state, matching the order in which writeToParcel
         * writes them.
         */
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            bottomInit = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(bottomInit);
        }

        public static final Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                });
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        // Handled only while the bar is fully expanded or stretched. When the bar is partly
        // collapsed, the y position is just tracked, so a later drag starts without a jump.
        if (child.getBottom() >= mAppBarBottomInit) {

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mLastTouchY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                isAnimate = true;
                // dy is positive when the finger moves up; for example, moving from y 100 to 120
                // gives -20, which scale turns into 10 px of extra height. Upward moves are taken
                // only while the bar is already stretched, so they shrink it, and the handled
                // events are consumed.
                int dy = (int) (mLastTouchY - ev.getY());
                mLastTouchY = ev.getY();
                if (dy < 0 || mTotalDy > 0) {
                    scale(child, child, dy);
                    return true;
                }
            }
        } else {
            mLastTouchY = ev.getY();
        }
        // A release returns the bar to its baseline, animated because ACTION_MOVE set isAnimate,
        // and then clears the flag.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            recovery(child);
            isAnimate = false;
        }
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // The baseline is read after the base layout, so getBottom reflects the laid-out position,
        // and it is read only once per behavior.
        boolean ret = super.onLayoutChild(parent, abl, layoutDirection);
        if (!isInitialized) {
            initial(abl);
            isInitialized = true;
        }
        return ret;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Makes the release that ends a nested scroll use the animated recovery.
        isAnimate = true;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed) {
        if (mSkipNestedPreScroll) {
            return;
        }
        // While the bar is stretched, all scroll goes into resizing it and is reported as fully
        // consumed, so the scrolling child does not move.
        if (isInitialized && child.getBottom() > mAppBarBottomInit) {
            scale(child, target, dy);
            consumed[0] = dx;
            consumed[1] = dy;
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Top of the bar before the base class may move it in this call.
        int lastTop = child.getTop();
        // The base class sees the scroll only when the bar is partly collapsed or the child
        // scrolled its content upward; leftover downward scroll at full expansion does not reach
        // it.
        if (child.getBottom() < mAppBarBottomInit || dyConsumed > 0) { //recycler view手指上滑
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
        // Leftover downward scroll with the bar at top 0 stretches it; for example, dyUnconsumed
        // -30 with lastTop 0 adds 15 px. Any other nested scroll clears the skip flag.
        if (dyUnconsumed < 0 && child.getTop() == 0) { //recycler视图已下滑到底手指继续下滑
            scale(child, target, dyUnconsumed - lastTop);
            mSkipNestedPreScroll = true;
        } else {
            mSkipNestedPreScroll = false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target) {
        // Shrinks the bar before the base class handles the stop.
        recovery(child);
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // An upward fling while the bar is taller than the baseline is consumed here: the bar
        // shrinks by animation, and the fling is handed to the base class afterwards.
        if (velocityY > 0 && child.getHeight() > mAppBarBottomInit) {
            flingUp(coordinatorLayout, child, target, velocityY);
            isAnimate = false;
            if (mOverScrollListener != null) {
                mOverScrollListener.onRestore();
            }
            return true;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    public void setOverScrollListener(OnOverScroll listener) {
        mOverScrollListener = listener;
    }

    private void initial(AppBarLayout child) {
        mAppBarBottomInit = child.getBottom();
    }

    private void scale(AppBarLayout child, View target, int dy) {
        // Half the drag becomes height: a dy of -21 adds 21/2 = 10 by integer division. The total
        // is clamped at 0, so shrinking stops at the baseline; a baseline of 600 with a total of
        // 10 gives a height of 610.
        mTotalDy += -dy / 2;
        mTotalDy = Math.max(0, mTotalDy);
        mLastBottom = (int) (mAppBarBottomInit + mTotalDy);
        mLastBottom = Math.max(mLastBottom, mAppBarBottomInit);
        setAppBarHeight(child, mLastBottom);
    }

    private void setAppBarHeight(AppBarLayout child, int bottom) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // Setting the layout params requests a new layout with the given height, clamped so it
        // never goes below the baseline.
        lp.height = Math.max(bottom, mAppBarBottomInit);
        child.setLayoutParams(lp);
    }

    private void recovery(final AppBarLayout appBarLayout) {
        // Does nothing unless the bar is stretched; the listener is told before the height
        // changes.
        if (mTotalDy > 0) {
            mTotalDy = 0;

            if (mOverScrollListener != null) {
                mOverScrollListener.onRestore();
            }

            if (isAnimate) {
                scrollUpAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);
                scrollUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Moves from mLastBottom toward the baseline by the animated fraction; for
                        // example, going from 700 to 600 gives 650 at fraction 0.5.
                        int bottom = (int) (mLastBottom - (mLastBottom - mAppBarBottomInit) * animation.getAnimatedFraction());
                        setAppBarHeight(appBarLayout, bottom);
                    }
                });
                scrollUpAnimator.start();
            } else {
                setAppBarHeight(appBarLayout, mAppBarBottomInit);
            }
        }
    }

    private void flingUp(final CoordinatorLayout coordinatorLayout,
                         final AppBarLayout appBarLayout, final View target, final float velocityY) {

        final int top = appBarLayout.getHeight();
        final int bottom = mAppBarBottomInit;
        // Duration in milliseconds follows the fling speed: 100 px of stretch at 2000 px/s gives
        // 50 ms.
        final int duration = (int) ((top - bottom) * 1000 / velocityY);

        scrollUpAnimator = ValueAnimator.ofInt(top, bottom).setDuration(duration);
        scrollUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAppBarHeight(appBarLayout, (int) animation.getAnimatedValue());
            }
        });
        scrollUpAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @SuppressLint("ViewPostRunnableDetector")
            @Override
            public void onAnimationEnd(Animator animation) {
                // Posted so the base fling runs on a later pass of the main loop, after the
                // animator's end callback returns; it receives the fling's vertical velocity with
                // a horizontal velocity of 0.
                appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        OverscrollScalingViewAppBarLayoutBehavior.super.onNestedFling(coordinatorLayout, appBarLayout, target, 0, velocityY, false);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scrollUpAnimator.start();
    }

    /**
     * Callback for the end of a stretch, fired by recovery and by an upward fling.
     */
    public interface OnOverScroll {
        void onRestore();
    }

}
