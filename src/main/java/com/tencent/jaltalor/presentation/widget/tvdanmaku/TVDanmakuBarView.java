/*
 * Owns one single-line white TextView added to a FrameLayout and slides it sideways with a
 * ValueAnimator. start sets the text and background, measures the bar, then animates translationX
 * from the root's width to minus the bar's width. Along the way it reports enter, exit (tail fully
 * inside) and end to the listener. reset cancels a run without callbacks and parks the bar,
 * hidden, at the right edge; destroy resets it and removes the view from its parent. speed is
 * recomputed on each start.
 */
package com.tencent.jaltalor.presentation.widget.tvdanmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.jaltalor.data.model.video.TVDanmaku;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.comsumer.TVDanmakuAnimatorListener;

/**
 * One TV danmaku bar: it runs across the root view from its right edge until it has left on the
 * left, telling the listener when it enters, when its tail is in (the next bar may follow) and
 * when it is gone. Bars are reused per show type.
 */
public class TVDanmakuBarView {

    private final int showType;
    private final TextView viewRoot;
    private TVDanmakuAnimatorListener animListener;
    private ValueAnimator animator;
    /**
     * Set once per run, when the bar's tail first comes inside the root; start and reset clear it.
     */
    private boolean isPlayingExit;
    /** Pixels per millisecond of the running bar. */
    public float speed;

    public TVDanmakuBarView(FrameLayout root, int showType) {
        this.showType = showType;
        viewRoot = new TextView(root.getContext());
        viewRoot.setSingleLine();
        viewRoot.setTextColor(Color.WHITE);
        viewRoot.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(viewRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public int getShowType() {
        return showType;
    }

    public View getViewRoot() {
        return viewRoot;
    }

    public void setAnimListener(TVDanmakuAnimatorListener listener) {
        animListener = listener;
    }

    public boolean getIsPlayingExit() {
        return isPlayingExit;
    }

    public void start(FrameLayout root, int animTime, TVDanmaku danmaku, long curWidth) {
        // A non-empty broadcast text wins. Otherwise the text is built from the giver, the gift
        // and the count; for example, giftNum 3 gives a line ending in " x3".
        viewRoot.setText(!TextUtils.isEmpty(danmaku.broadcast) ? danmaku.broadcast
                : danmaku.giverName + " " + danmaku.giftName + " x" + danmaku.giftNum);
        if (danmaku.backgroundDrawable != null) {
            viewRoot.setBackground(danmaku.backgroundDrawable);
        }
        // Measured with no limit so the bar's full one-line width is known before layout, because
        // the slide distance depends on it.
        viewRoot.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int barWidth = viewRoot.getMeasuredWidth();
        // The bar's left edge travels from curWidth to -barWidth, a distance of curWidth plus the
        // bar's own width.
        final float distance = curWidth + barWidth;
        // Example: a 1000 px root, a 200 px bar and 4000 ms give 1200 / 4000 = 0.3 px per ms.
        // Math.max keeps a zero or negative time from dividing by zero.
        speed = distance / Math.max(animTime, 1);
        isPlayingExit = false;
        viewRoot.setTranslationX(curWidth);
        viewRoot.setVisibility(View.VISIBLE);
        animator = ValueAnimator.ofFloat(curWidth, -barWidth);
        animator.setDuration(Math.max(animTime, 1));
        animator.addUpdateListener(a -> {
            float x = (float) a.getAnimatedValue();
            viewRoot.setTranslationX(x);
            // The tail is inside once the bar's right edge (x + barWidth) is at or left of the
            // root's right edge. With the numbers above, that happens at x = 800, one sixth of the
            // way. The flag makes onAnimExit fire once per run.
            if (!isPlayingExit && x + barWidth <= curWidth) {
                isPlayingExit = true;
                if (animListener != null) {
                    animListener.onAnimExit(TVDanmakuBarView.this);
                }
            }
        });
        // animListener is read when each event fires, so a listener set after start still gets the
        // later callbacks.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animListener != null) {
                    animListener.onAnimEnter(TVDanmakuBarView.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.onAnimEnd(TVDanmakuBarView.this);
                }
            }
        });
        animator.start();
    }

    /** Stops any run and parks the bar, hidden, at the right edge of a root this wide. */
    public void reset(long curWidth) {
        if (animator != null) {
            // The animator listeners are removed first, because cancel would otherwise call
            // onAnimationEnd and report a finished run.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        isPlayingExit = false;
        // INVISIBLE, not GONE, keeps the bar's view in the layout while it is parked.
        viewRoot.setVisibility(View.INVISIBLE);
        viewRoot.setTranslationX(curWidth);
    }

    public void destroy() {
        reset(0);
        // The parent check lets destroy run again on a view already removed without failing.
        if (viewRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) viewRoot.getParent()).removeView(viewRoot);
        }
    }
}
