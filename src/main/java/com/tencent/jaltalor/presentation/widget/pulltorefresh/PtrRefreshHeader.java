/*
 * Pull-to-refresh header that drives a Lottie animation from the pull gesture and from the refresh
 * callbacks. While a finger drags, onUIPositionChange maps the pull percent onto the first
 * PULL_FRAME_COUNT frames. Reaching full pull, or onUIRefreshBegin, plays the frames up to
 * LOOP_FRAME_INDEX once and then loops the rest until onUIRefreshComplete pauses it. onUIReset
 * restores the whole clip as the playable range so the next drag can scrub from frame 0, and
 * mIsRefreshing spans refresh begin to refresh complete.
 */
package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import org.jetbrains.annotations.NotNull;

public class PtrRefreshHeader extends FrameLayout implements QGAnimPtrHandler, PtrUIHandler {

    private static final String TAG = "PtrRefreshHeader";

    private static final String ANIM_JSON = "app_default_pull_refresh/refresh.json";
    /**
     * Height in dp of the inner frame that holds the animation; that frame is bottom-aligned
     * inside this header.
     */
    private static final int MAX_HEADER_HEIGHT = 95;
    /**
     * Frames 0 to PULL_FRAME_COUNT follow the drag, PULL_FRAME_COUNT to LOOP_FRAME_INDEX play once
     * when refresh starts, and LOOP_FRAME_INDEX to TOTAL_FRAME_COUNT repeat until completion.
     */
    private static final int PULL_FRAME_COUNT = 104;
    private static final int LOOP_FRAME_INDEX = 126;
    private static final int TOTAL_FRAME_COUNT = 142;


    private LottieAnimationView lottieAnimationView;

    private boolean mIsRefreshing = false;

    public PtrRefreshHeader(Context context) {
        super(context);
        initViews(context);
    }

    public PtrRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PtrRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds a 40x90 dp animation view centred at the bottom of a full-width frame that is
     * MAX_HEADER_HEIGHT dp tall, and adds that frame bottom-aligned to this header.
     */
    protected void initViews(Context context) {
        lottieAnimationView = new LottieAnimationView(context);
        LayoutParams lp = new LayoutParams(DensityUtil.dp2pxInt(context, 40), DensityUtil.dp2pxInt(context, 90), Gravity.CENTER | Gravity.BOTTOM);
        lottieAnimationView.setLayoutParams(lp);
        FrameLayout frame = new FrameLayout(getContext());

        ViewGroup.LayoutParams flp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(context, MAX_HEADER_HEIGHT));
        frame.setLayoutParams(new LayoutParams(flp.width, flp.height, Gravity.BOTTOM));
        frame.addView(lottieAnimationView);
        lottieAnimationView.setAnimation(ANIM_JSON);
        this.addView(frame);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        GLog.i(TAG, "onUIReset");
        resetAnim();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        GLog.i(TAG, "onUIRefreshPrepare");
        if (lottieAnimationView != null) {
            lottieAnimationView.setFrame(0);
        }
    }

    /**
     * Widens the playable range back to the whole clip after playAnim has narrowed it to one
     * phase.
     */
    private void resetAnim() {
        if (lottieAnimationView != null) {
            lottieAnimationView.setMinAndMaxFrame(0, TOTAL_FRAME_COUNT);
        }
    }

    /**
     * Two-phase playback, in which the isAnimating guard keeps a second start from overlapping
     * either phase. The first phase plays PULL_FRAME_COUNT to LOOP_FRAME_INDEX once. The end
     * listener then switches to LOOP_FRAME_INDEX to TOTAL_FRAME_COUNT repeating forever.
     */
    private void playAnim() {
        if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
            lottieAnimationView.setMinAndMaxFrame(PULL_FRAME_COUNT, LOOP_FRAME_INDEX);
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
            lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the listeners first means this handler runs only once per playAnim
                    // call; it also removes any other listeners on the view.
                    lottieAnimationView.removeAllAnimatorListeners();
                    lottieAnimationView.setMinAndMaxFrame(LOOP_FRAME_INDEX, TOTAL_FRAME_COUNT);
                    lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                    lottieAnimationView.playAnimation();
                }
            });
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mIsRefreshing = true;
        GLog.i(TAG, "onUIRefreshBegin");
        playAnim();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        GLog.i(TAG, "onUIRefreshComplete");
        // Pauses rather than resets, so the animation holds its current frame until onUIReset or
        // the next drag moves it.
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
        mIsRefreshing = false;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Reacts only while a finger is down; after release, the animation is left to the refresh
        // callbacks.
        if (lottieAnimationView != null && ptrIndicator != null && isUnderTouch) {
            // The percent is clamped to 0..1. Example: 0.5 maps to frame (int)(0.5*104) = 52.
            float progress = Math.max(Math.min(1f, ptrIndicator.getCurrentPercent()), 0f);
            if (progress < 1) {
                // Dragging back below full pull while playback runs stops it and restores the full
                // range, so scrubbing works again.
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.pauseAnimation();
                    resetAnim();
                }
                lottieAnimationView.setFrame((int)(progress * (float) PULL_FRAME_COUNT));
            } else {
                // Reaching full pull under touch starts playback before release, and the guard
                // prevents restarting it on every later move.
                if (!lottieAnimationView.isAnimating()) {
                    GLog.i(TAG, "onUIPositionChange");
                    playAnim();
                }
            }
        }
    }

    /**
     * True from onUIRefreshBegin until onUIRefreshComplete; onUIReset does not clear it.
     */
    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    @Override
    public void bind(@NotNull PtrFrameLayout ptrFrameLayout) {
        // Sets a default hold offset of 65 dp only when the frame has none, so a value already set
        // on the frame takes precedence.
        if (ptrFrameLayout.getOffsetToKeepHeaderWhileLoading() == 0) {
            ptrFrameLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(getContext(), 65));
        }
    }

    public interface RefreshListener {
        boolean isRefreshing();
    }
}
