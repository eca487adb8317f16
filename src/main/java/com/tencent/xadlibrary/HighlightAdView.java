/*
 * Shows an ad panel whose slogan face and description face swap with a shrink-and-slide animation
 * every tenth countdown update. Touch gestures go to a SwipeListener. bindViews must run after the
 * layout is inflated and before any other method, because every child field starts as null.
 * animatorSet is the single flip animation shared by startAnimation and reset, and countdownTicks
 * is the counter that paces the flips.
 */
package com.tencent.xadlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

class HighlightAdView extends AdaptiveLayout {
    /**
     * Only one flip runs at a time: startAnimation cancels and replaces this set, and reset
     * cancels it.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    private SwipeListener listener;
    private View sloganFrontView;
    private TextView descriptionView;
    private ImageView iconView;
    private TextView countdownText;
    /**
     * Counts countdown updates that arrive while the view is shown and has description text; every
     * tenth one starts a flip.
     */
    private int countdownTicks;

    /**
     * -999 means no touch has been recorded; ACTION_UP restores it after reporting.
     */
    private int startX = -999;
    private int startY = -999;
    private int endX = -999;
    private int endY = -999;

    public HighlightAdView(Context context) {
        super(context);
    }

    public HighlightAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up the children by id and resets the tick counter, so the first flip comes on the
     * tenth qualifying update after binding.
     */
    HighlightAdView bindViews() {
        countdownTicks = 0;
        iconView = findViewById(R.id.iv_xad_icon);
        countdownText = findViewById(R.id.tv_xad_countdown);
        descriptionView = findViewById(R.id.tv_xad_slogan_description);
        sloganFrontView = findViewById(R.id.cl_xad_slogan_front);
        return this;
    }

    /**
     * Always shows the number s, but only counts ticks while the view is on screen with a
     * non-empty description. If called once a second, the flips fall at ticks 10, 20 and so on,
     * about every ten seconds.
     */
    protected void updateCountdown(int s) {
        String txt = Integer.toString(s);
        countdownText.setText(txt);
        if (isShown() && !TextUtils.isEmpty(descriptionView.getText())) {
            countdownTicks++;
            if (countdownTicks % 10 == 0) {
                String msg = "start animation, count:" + countdownTicks + " countDown:" + s;
                startAnimation();
            }
        }
    }

    protected void setIcon(Bitmap bitmap) {
        // A null bitmap leaves the current icon in place.
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Resources res = getResources();
        // Both values scale with the smaller side. For a 120x90 bitmap they are min(20, 15) = 15
        // and min(7.2, 5.4) = 5.4.
        RoundedBitmapDrawable drawable = DeviceUtils.createRoundedBitmap(res, bitmap,
                Math.min(width / 6F, height / 6F),
                Math.min(width * 0.06F, height * 0.06F), 0xFFF6A100);
        iconView.setImageDrawable(drawable);
    }

    protected void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    protected void setSlogan(String slogan) {
        // The slogan is passed through truncateOrPad with 14, so the description face gets a
        // fixed-length text.
        descriptionView.setText(DeviceUtils.truncateOrPad(slogan, 14));
    }

    /**
     * Plays four 300 ms steps in order, 1.2 s in all: the front face shrinks to half size, then
     * slides left by its own width and hides; the back face appears half size one front-width to
     * the right, slides in, then grows back to full size. frontWidth is read when the call is
     * made, so if the front has not been laid out yet the slides cover no distance.
     */
    protected void startAnimation() {
        View front = getFrontView();
        View back = getBackView();
        final int frontWidth = front.getWidth();
        final ObjectAnimator frontScaleXAnimator = ObjectAnimator.ofFloat(front, "scaleX", 1.0F, 0.5F).setDuration(300L);
        final ObjectAnimator frontScaleYAnimator = ObjectAnimator.ofFloat(front, "scaleY", 1.0F, 0.5F).setDuration(300L);
        final ObjectAnimator frontTranslateXAnimator = ObjectAnimator.ofFloat(front, "translationX", 0, -frontWidth).setDuration(300L);
        frontTranslateXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the slide, the front's transforms are cleared and it is hidden, so its
                // stale scale and offset never show.
                front.setTranslationX(0);
                front.setScaleX(0);
                front.setScaleY(0);
                front.setVisibility(GONE);
            }
        });
        final ObjectAnimator backTranslateXAnimator = ObjectAnimator.ofFloat(back, "translationX", frontWidth, 0).setDuration(300L);
        final ObjectAnimator backScaleXAnimator = ObjectAnimator.ofFloat(back, "scaleX", 0.5F, 1.0F).setDuration(300L);
        final ObjectAnimator backScaleYAnimator = ObjectAnimator.ofFloat(back, "scaleY", 0.5F, 1.0F).setDuration(300L);
        AnimatorSet frontScaleAnimatorSet = new AnimatorSet();
        AnimatorSet backScaleAnimatorSet = new AnimatorSet();
        frontScaleAnimatorSet.playTogether(frontScaleXAnimator, frontScaleYAnimator);
        backScaleAnimatorSet.playTogether(backScaleXAnimator, backScaleYAnimator);
        backTranslateXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The back face is placed and scaled before it becomes visible, so it never draws
                // for a frame at its old spot.
                back.setX(frontWidth);
                back.setScaleY(0.5F);
                back.setScaleX(0.5F);
                back.setVisibility(VISIBLE);
                back.invalidate();
            }
        });
        backScaleYAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the back face is full size, it is pinned at x 0 inside its parent.
                back.setX(0);
            }
        });
        AnimatorSet preAnimatorSet = new AnimatorSet();
        AnimatorSet postAnimatorSet = new AnimatorSet();
        preAnimatorSet.playSequentially(frontScaleAnimatorSet, frontTranslateXAnimator);
        postAnimatorSet.playSequentially(backTranslateXAnimator, backScaleAnimatorSet);
        // The previous flip is cancelled first, so two animations never drive the same two views.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(preAnimatorSet, postAnimatorSet);
        animatorSet.start();
    }

    void reset() {
        countdownTicks = 0;
        animatorSet.cancel();
        // Returns to the starting state: the slogan face is visible and untransformed and the
        // description is gone, so the next flip starts from the slogan.
        sloganFrontView.setVisibility(VISIBLE);
        DeviceUtils.resetViewTransform(sloganFrontView);
        DeviceUtils.resetViewTransform(descriptionView);
        descriptionView.setVisibility(GONE);
    }

    /**
     * With exactly one face shown, getFrontView returns that face and getBackView returns the
     * other.
     */
    View getFrontView() {
        return sloganFrontView.isShown() ? sloganFrontView : descriptionView;
    }

    View getBackView() {
        return descriptionView.isShown() ? sloganFrontView : descriptionView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Calling performClick lets click listeners and accessibility services see the tap
                // as a click.
                performClick();
                endX = (int) event.getX();
                endY = (int) event.getY();
                if (listener != null) {
                    listener.onSwipe(startX, startY, endX, endY, getWidth(), getHeight());
                }
                startX = startY = endX = endY = -999;
                break;

            default:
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
        super.recycle();
        listener = null;
        iconView.setImageDrawable(null);
    }

    /**
     * 滑动回调
     */
    interface SwipeListener {

        void onSwipe(int startX, int startY, int endX, int endY, int parentWidth, int parentHeight); // 滑动时触发的动作
    }
}
