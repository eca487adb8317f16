/*
 * Expands and collapses a group of children by animating the height of this layout. It also keeps
 * a parent AppBarLayout from scrolling the layout below a minimum visible height. The child at
 * mBasePos is measured whenever it exists, and every other child after it counts as extra height.
 * The exception is the child at mMorePos, which hideMore detaches and onScrollStart puts back.
 * onScrollStart chooses a target height and a scale, the ValueAnimator feeds progress into
 * onScrolling to set the height, and onScrollEnd flips mIsShowAll and reports the new state.
 * checkContentAlpha fades the base and later children as the visible height above the minimum
 * falls under 200 px.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;

import java.lang.ref.WeakReference;

public class InertialLayout extends RelativeLayout {
    private static final String TAG = "InertialLayout";
    public static final int ANIMATOR_MAX_INT = 100;
    public static final int ANIMATOR_RUNNING_TIME = 300;
    /**
     * Visible height above the minimum, in pixels, at which content reaches full alpha, so 100 px
     * above the minimum gives alpha 0.5.
     */
    private static final int DISAPPEAR_POS = 200;
    private AnimateListener mListener;
    private int mCurHeight = 0;
    /**
     * mFirstHeight is the base child's height, mMoreHeight the detachable child's and mExtraHeight
     * the sum of the other children after the base. The collapsed height is mFirstHeight +
     * mExtraHeight, and mTotalHeight adds mMoreHeight to that.
     */
    private int mFirstHeight = 0;
    private int mTotalHeight = 0;
    private int mDestHeight = 0;
    private int mMoreHeight = 0;
    private int mExtraHeight = 0;
    /**
     * Offset from onOffsetChange or pushed by onScrolling, added to mCurHeight when judging
     * visible height and alpha.
     */
    private int mOffsetHeight = 0;
    private int mMinimumHeight = 0;
    /**
     * Ratio used by onScrolling to turn progress into a height for the current run; onScrollEnd
     * resets it to 1.
     */
    private float mScale = 0.f;
    private ValueAnimator mAnimator;
    private boolean mAnimating = false;
    private boolean mIsShowAll = true;
    private float mProcess;
    private int mBasePos = 1;
    private int mMorePos = 2;
    /**
     * Weak reference to the child removed by hideMore. If the view has been collected,
     * onScrollStart cannot add it back, and onMeasure falls back to the last collapsed height.
     */
    private WeakReference<View> mRemoveView;
    private boolean mIsFirstHideAll = false;
    private boolean mIsFirstLayout = true;
    private WindowInsetsCompat mLastInsets;

    public InertialLayout(Context context) {
        super(context);
        init(null);
    }

    public InertialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InertialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setIsFirstHideAll(boolean isFirstHideAll) {
        mIsFirstHideAll = isFirstHideAll;
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InertialLayout);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                switch (a.getIndex(i)) {
                    case 0:
                        mBasePos = a.getInt(0, 1);
                        break;
                    case 1:
                        mMorePos = a.getLayoutDimension(1, 2);
                        break;
                }
            }
            a.recycle();
        }
        mCurHeight = 0;
        mFirstHeight = 0;
        mTotalHeight = 0;
        mDestHeight = 0;
        // Values run from 1 to 100 linearly over 300 ms, and each value divided by 100 is the
        // progress for onScrolling, so the first frame is already at about 0.01.
        mAnimator = ValueAnimator.ofInt(1, ANIMATOR_MAX_INT);
        mAnimator.setDuration(ANIMATOR_RUNNING_TIME);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) mAnimator.getAnimatedValue();
                // Full progress and the end of the run are applied only when the animator reaches
                // 100, so onScrollEnd runs once per completed run.
                if (value == 100) {
                    onScrolling(1.0f);
                    onScrollEnd();
                    checkContentAlpha();
                } else {
                    onScrolling((float) ((value * 1.0) / ANIMATOR_MAX_INT));
                    checkContentAlpha();
                }
            }
        });
        // Stores the latest insets and returns them unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                mLastInsets = insets;
                return insets;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();
        int height = 0;
        // While animating, the height comes only from onScrolling and children are not
        // re-measured.
        if (mAnimating) {
            height = mCurHeight;
        } else {
            if (childCount > 0) {
                // With no child at mBasePos the heights are cleared and the layout measures at 0.
                if (childCount < mBasePos + 1) {
                    mMoreHeight = 0;
                    mExtraHeight = 0;
                    mFirstHeight = 0;
                } else {
                    int baseHeight = 0;
                    View baseView = getChildAt(mBasePos);
                    if (baseView != null) {
                        // An unspecified height spec lets each child report its natural height,
                        // independent of the exact height forced on this layout.
                        baseView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        baseHeight = baseView.getMeasuredHeight();
                        mFirstHeight = baseHeight;
                    }
                    // Collapsed: the more child is detached, so every remaining child after the
                    // base is extra, and the more height is measured from the removed view itself.
                    if (!mIsShowAll) {
                        if (mRemoveView != null && mRemoveView.get() != null) {
                            int viewHeight = 0;
                            mExtraHeight = 0;
                            mMoreHeight = 0;
                            mRemoveView.get().measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                            mMoreHeight += mRemoveView.get().getMeasuredHeight();

                            if (childCount > mBasePos + 1) {
                                for (int i = mBasePos + 1; i < childCount; i++) {
                                    View extra = getChildAt(i);
                                    extra.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                    mExtraHeight += extra.getMeasuredHeight();
                                }
                            }
                            viewHeight += mExtraHeight;
                            viewHeight += baseHeight;

                            mTotalHeight = viewHeight + mMoreHeight;
                            mCurHeight = viewHeight;
                            height = mCurHeight;
                        } else {
                            mCurHeight = mFirstHeight + mExtraHeight;
                            height = mCurHeight;
                        }
                    } else {
                        // Expanded: extras are the children after mMorePos plus any between the
                        // base and mMorePos. For example, base 100, middle 30, more 150 and
                        // trailing 20 give mExtraHeight 50 and mTotalHeight 300.
                        if (childCount > mMorePos) {
                            mMoreHeight = 0;
                            mExtraHeight = 0;

                            View moreView = getChildAt(mMorePos);
                            if (moreView != null) {
                                moreView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                mMoreHeight += moreView.getMeasuredHeight();
                            }

                            if (childCount > mMorePos + 1) {
                                for (int i = mMorePos + 1; i < childCount; i++) {
                                    View extra = getChildAt(i);
                                    extra.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                    mExtraHeight += extra.getMeasuredHeight();
                                }
                            }
                            if (mMorePos - mBasePos > 1) {
                                for (int j = mBasePos + 1; j < mMorePos; j++) {
                                    View middle = getChildAt(j);
                                    middle.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                    mExtraHeight += middle.getMeasuredHeight();
                                }
                            }

                            mTotalHeight = baseHeight + mExtraHeight + mMoreHeight;
                            mCurHeight = mTotalHeight;
                            height = mCurHeight;
                        } else {
                            mCurHeight = mTotalHeight;
                            height = mCurHeight;
                        }
                    }
                }
            }
        }
        // The computed height is passed as an exact spec, so the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // getTopInset returns 0 here, so the minimum is just the view's minimum height.
        mMinimumHeight = getMinimumHeight() + getTopInset();
        if (mCurHeight != 0 && mIsFirstLayout && mIsFirstHideAll) {
            // 首次布局时先收起到mMinimumHeight
            if (mListener != null) {
                mListener.onFirstLayoutFinish(mCurHeight);
            }
            // Offsets the app bar so only the minimum height stays visible; a height of 400 with a
            // minimum of 120 gives -280. mIsFirstLayout limits this to once.
            setOffsetTopAndBottom(mMinimumHeight - mCurHeight);
            mIsFirstLayout = false;
        }
    }

    public void onScrollEnd() {
        // mIsShowAll still holds the state before the run. True means a collapse finished, so the
        // more child is detached now; false means an expansion finished.
        if (mIsShowAll) {
            hideMore();
        } else {
            mIsShowAll = true;
        }
        // Uses the exact target height instead of the float-derived one.
        mCurHeight = mDestHeight;
        mAnimating = false;
        mScale = 1.0f;
        mProcess = 1.0f;
        if (mListener != null) {
            mListener.onAnimateEnd(mIsShowAll);
        }
    }

    public void onOffsetChange(int offset) {
        mOffsetHeight = offset;
        checkContentAlpha();
    }

    /**
     * The weak reference is kept before removal so onScrollStart can reattach the same view.
     * mIsShowAll becomes false even when there was nothing to remove.
     */
    public void hideMore() {
        if (getChildCount() > mMorePos) {
            View more = getChildAt(mMorePos);
            if (more != null) {
                mRemoveView = new WeakReference<View>(more);
                removeView(more);
            }
        }
        mIsShowAll = false;
    }

    public boolean getIsAnimating() {
        return mAnimating;
    }

    public void onScrolling(float process) {
        mProcess = process;
        // Progress 0 gives mDestHeight / mScale, the start height, and progress 1 gives
        // mDestHeight. Expanding from 150 to 300 uses scale 2, so at 0.5 the height is 300 * 1.5 /
        // 2 = 225.
        mCurHeight = (int) (mDestHeight * (1 + (mScale - 1) * mProcess) / mScale);
        // If the visible part would drop below the minimum, the app bar offset is pulled back so
        // exactly mMinimumHeight stays on screen.
        if (mCurHeight - mMinimumHeight + mOffsetHeight < 0) {
            mOffsetHeight = mMinimumHeight - mCurHeight;
            setOffsetTopAndBottom(mOffsetHeight);
        }
        // Setting the params height requests a new layout, and onMeasure then uses mCurHeight
        // because an animation is running.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = mCurHeight;
        setLayoutParams(lp);
        checkContentAlpha();
    }

    public void checkContentAlpha() {
        // Visible height above the minimum divided by 200, clamped to 0..1. For example, height
        // 300, minimum 100 and offset -50 give 150 / 200 = 0.75.
        float alpha = ((mCurHeight - mMinimumHeight + mOffsetHeight) * 1.0f) / DISAPPEAR_POS;
        if (alpha > 1f) {
            alpha = 1f;
        } else if (alpha < 0) {
            alpha = 0f;
        }
        int childCount = getChildCount();
        // Without a base child nothing is faded and the listener is not called.
        if (mBasePos >= childCount) {
            return;
        }
        // Children before mBasePos keep their alpha.
        for (int i = mBasePos; i < childCount; i++) {
            View child = getChildAt(i);
            child.setAlpha(alpha);
        }
        if (mListener != null) {
            mListener.onContentHide(alpha);
        }
    }

    public void onScrollStart() {
        // Cancelling skips onScrollEnd, so an interrupted run does not toggle mIsShowAll and the
        // new run starts from the current height.
        if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimating = true;
        if (!mIsShowAll) {
            // 展开：加回被移除的视图
            int childCount = getChildCount();
            // The view goes back at mMorePos, or is appended if there are fewer children. Before
            // any hideMore there is no removed view, and nothing is added back.
            if (mRemoveView != null && mRemoveView.get() != null) {
                if (childCount <= mMorePos) {
                    addView(mRemoveView.get());
                } else {
                    addView(mRemoveView.get(), mMorePos);
                }
            }
            // mScale is chosen so that progress 0 in onScrolling gives the collapsed height first
            // + extra.
            mScale = (float) (mTotalHeight * 1.0 / (mExtraHeight + mFirstHeight));
            mDestHeight = mTotalHeight;
        } else {
            // 收起
            mScale = (float) ((mFirstHeight + mExtraHeight) * 1.0 / mCurHeight);
            mDestHeight = mFirstHeight + mExtraHeight;
        }
        mAnimator.start();
        if (mListener != null) {
            mListener.onAnimateStart();
        }
    }

    public void setOffsetTopAndBottom(int offset) {
        // Only an AppBarLayout parent laid out in a CoordinatorLayout with an
        // AppBarLayout.Behavior can be offset; in any other case an error is logged and nothing
        // moves.
        if (getParent() instanceof AppBarLayout && ((AppBarLayout) getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) ((AppBarLayout) getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = lp.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(offset);
                return;
            }
        }
        GLog.e(TAG, "setOffsetTopAndBottom error");
    }

    public void setAnimateListener(AnimateListener listener) {
        mListener = listener;
    }

    /**
     * onAnimateStart fires per onScrollStart and onAnimateEnd per completed run with the new
     * state. onContentHide gets the alpha after each fade, and onFirstLayoutFinish gets the height
     * before the first collapse.
     */
    public interface AnimateListener {
        void onAnimateStart();
        void onAnimateEnd(boolean isShowAll);
        void onContentHide(float alpha);
        void onFirstLayoutFinish(int curHeight);
    }

    /**
     * Added to the minimum height in onLayout; always 0 here.
     */
    public int getTopInset() {
        return 0;
    }
}
