/*
 * A flip-in ad view holding a GIF image, which shows and hides itself by rotating around its
 * vertical axis and reports taps with their press and release coordinates. init() must run first,
 * since it looks up the image view and creates the AnimatorSet that each animation method cancels
 * before starting a new one. setPosition turns parent-relative offsets into AdaptiveLayout bias
 * values. playHideAnimation ends by calling recycle(), which drops the click listener and releases
 * the image and its GifDrawable.
 */
package com.tencent.xadlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RoseAdView extends AdaptiveLayout {
    interface AdClickListener {
        void onAdClick(int downX, int downY, int upX, int upY, int width, int height);
    }

    interface FlipCallback {
        void onFlipEnd();
        void onFlipCancel();
    }

    GifImageView gifImageView;
    /**
     * Package-visible so the owner can assign the drawable; recycle() stops and recycles it only
     * when it is non-null.
     */
    GifDrawable gifDrawable;

    private AdClickListener adClickListener;

    private AnimatorSet animatorSet;

    /**
     * -999 marks a coordinate not yet captured; onTouchEvent restores all four to it after each
     * ACTION_UP so a later tap never reports stale values.
     */
    private int downX = -999;
    private int downY = -999;
    private int upX = -999;
    private int upY = -999;

    /**
     * Raw top and left offsets as fractions of the parent, kept before setPosition converts them
     * into biases.
     */
    private float lastVerticalBias = -1;
    private float lastHorizontalBias = -1;

    public RoseAdView(Context context) {
        super(context);
    }

    public RoseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void playShowAnimation() {
        // Any running show or hide is cancelled first so two rotations never drive rotationY at
        // once; without a parent the method stops right after that cancel.
        animatorSet.cancel();
        if (((View) getParent()) == null) {

            return;
        }
        // Rotates from 90 degrees, edge-on and so not visible, to 0, facing the viewer.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, "rotationY",  90,0 );
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                showAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showAnimator.removeAllListeners();
            }


            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Forced to 90 before the view is made visible so the first drawn frame is edge-on
                // rather than whatever rotation a cancelled hide left behind.
                setRotationY(90);
                setVisibility(VISIBLE);
                invalidate();
            }
        });
        animatorSet = new AnimatorSet();
        animatorSet.play(showAnimator);
        animatorSet.start();
    }

    /**
     * The bias is the offset divided by the free space beside the view: top 0.2 with height 0.5
     * gives 0.2 / 0.5 = 0.4, and left 0.1 with width 0.8 gives 0.1 / 0.2 = 0.5. Only the width
     * percent is applied; the height percent is used just for the vertical bias.
     */
    void setPosition(float lastVerticalBias, float lastHorizontalBias, float lastWidthPercent, float lastHeightPercent) {
        this.lastVerticalBias = lastVerticalBias;
        this.lastHorizontalBias = lastHorizontalBias;
        setWidthPercent(lastWidthPercent);
        setVerticalBias( this.lastVerticalBias/ (1 - lastHeightPercent));
        setHorizontalBias(this.lastHorizontalBias / (1 - lastWidthPercent));
    }

    void playHideAnimation(FlipCallback flipCallback) {
        animatorSet.cancel();
        if (((View) getParent()) == null) {
            return;
        }
        // Rotates from facing (0) to edge-on (90), then recycles the view whether the animation
        // ends or is cancelled.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, "rotationY",  0, 90);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Cancelling an animator calls onAnimationCancel and then onAnimationEnd; removing
                // the listeners below keeps onFlipEnd from also firing after onFlipCancel.
                if (flipCallback != null) {
                    flipCallback.onFlipCancel();
                }
                hideAnimator.removeAllListeners();
                recycle();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (flipCallback != null) {
                    flipCallback.onFlipEnd();
                }
                hideAnimator.removeAllListeners();
                recycle();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Clears any horizontal offset and forces visibility so a view hidden earlier
                // still shows the turn.
                setTranslationX(0);
                setVisibility(VISIBLE);
                invalidate();
            }
        });
        animatorSet = new AnimatorSet();
        animatorSet.play(hideAnimator);
        animatorSet.start();
    }

    /**
     * Must be called after the layout is inflated and before any other method here, since both
     * animation methods cancel animatorSet and recycle() and setDrawable() use gifImageView;
     * returns this for chaining.
     */
    public RoseAdView init() {
        gifImageView = findViewById(R.id.giv_rose);
        animatorSet = new AnimatorSet();
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action consumes the whole gesture, so the view keeps receiving
        // the MOVE and UP events of a touch that began on it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Calling performClick lets any View click listener and accessibility click
                // handling run, because this override replaces the default click detection.
                performClick();
                upX = (int) event.getX();
                upY = (int) event.getY();
                if (adClickListener != null) {
                    // Coordinates are view-local pixels, reported along with the current size so
                    // the receiver can place the tap within the ad.
                    adClickListener.onAdClick(downX, downY, upX, upY, getWidth(), getHeight());
                }
                downX = downY = upX = upY = -999;
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void recycle() {
        // The listener is cleared so later taps reach no one; the image is detached from the view
        // before the GifDrawable is stopped and recycled.
        super.recycle();
        adClickListener = null;
        gifImageView.setImageDrawable(null);
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable.recycle();
        }
    }

    void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setDrawable(Drawable drawable) {
        gifImageView.setImageDrawable(drawable);
    }
}
