/*
 * Shows an ad card placed by fractions of its parent. It slides in from the nearer side with an
 * overshoot, pulses two halo images and counts down seconds. It slides back out on dismiss and
 * then recycles itself. A touch release goes to an AdActionListener as a close tap, an
 * "uninterested" tap or a swipe, checked in that order. bindViews must run first, since it binds
 * the children and creates the two animator sets. startIdleAnimation and dismiss share these sets
 * and each cancels the other's animation. The countdown runs on a main-thread Handler that recycle
 * clears.
 */
package com.tencent.xadlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

class IdleAdView extends AdaptiveLayout {
    /**
     * Holds the current slide animation, in or out. startIdleAnimation and dismiss each cancel it
     * and replace it.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet haloAnimator;

    private ConstraintLayout adArea;
    private ImageView closeView;
    private LightImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private ImageView rightHalo;
    private ImageView leftHalo;
    private TextView identityView;
    private TextView countdownView;
    private View uninterestedView;

    private AdActionListener listener;

    private int startX = -999;
    private int startY = -999;
    private int endX = -999;
    private int endY = -999;

    /**
     * Stays -1 until setPosition is called. leftPercent above 0.5 makes the card enter and leave
     * from the right; any other value, including the initial -1, means the left.
     */
    private float topPercent = -1;
    private float leftPercent = -1;

    /**
     * Message 0 carries the starting seconds, writes them as "Ns" and schedules message 1 one
     * second later. Each message 1 reads the number back from the text, subtracts one and
     * schedules another until it reaches 0. For a start of 3, the view shows 3s, 2s, 1s and 0s at
     * 0, 1, 2 and 3 seconds. The main looper keeps the view updates on the UI thread.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Integer duration = (Integer) msg.obj;
                if (countdownView != null) {
                    countdownView.setText(duration + "s");
                }
                sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 1) {
                if (countdownView != null) {
                    // If the text no longer parses as a number, the exception is caught and
                    // nothing is scheduled, so the countdown simply stops.
                    try {
                        int count = Integer.valueOf(countdownView.getText().toString().replace("s", ""));
                        if (count > 0) {
                            count--;
                            countdownView.setText(count + "s");
                            if (count > 0) {
                                sendEmptyMessageDelayed(1, 1000);
                            }
                        }
                    } catch (Throwable t) {
                        ;
                    }
                }
            }
        }
    };
    /**
     * Style 0 limits content text to 24; any other style allows 30.
     */
    private int textStyle;

    public IdleAdView(Context context) {
        super(context);
    }

    public IdleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdleAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies adArea's constraints, changes only the icon width (given in dp, converted to pixels)
     * and applies them back. adArea and iconView must already be bound.
     */
    private void setIconWidth(int width) {
        String msg = "setIconWidth:" + width + "dp in px:" + DeviceUtils.dpToPx(getContext(), width);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(adArea);
        constraintSet.constrainWidth(iconView.getId(), DeviceUtils.dpToPx(getContext(), width));
        constraintSet.applyTo(adArea);
    }

    /**
     * The animator sets start out empty, so the first cancel calls in startIdleAnimation or
     * dismiss have something to act on.
     */
    IdleAdView bindViews() {
        iconView = findViewById(R.id.iv_xad_icon);
        titleView = findViewById(R.id.tv_xad_slogan_title);
        contentView = findViewById(R.id.tv_xad_slogan_content);
        closeView = findViewById(R.id.iv_xad_close);
        adArea = findViewById(R.id.cl_xad_ad_area);
        leftHalo = findViewById(R.id.iv_xad_left_halo);
        rightHalo = findViewById(R.id.iv_xad_right_halo);
        identityView = findViewById(R.id.tv_xad_identity);
        countdownView = findViewById(R.id.tv_xad_countdown);
        uninterestedView = findViewById(R.id.tv_xad_uninterested);
        showAnimator = new AnimatorSet();
        haloAnimator = new AnimatorSet();
        return this;
    }

    /**
     * All four arguments are fractions of the parent. A bias is the offset divided by the space
     * left over: left 0.1 with width 0.8 gives 0.1 / 0.2 = 0.5, which centres the card, and top
     * 0.3 with height 0.4 gives 0.3 / 0.6 = 0.5.
     */
    void setPosition(float top, float left, float width, float height) {
        String msg = "top:" + top + "left:" + left;
        this.topPercent = top;
        this.leftPercent = left;
        setWidthPercent(width);
        setVerticalBias(top / (1 - height));
        setHorizontalBias(left / (1 - width));
        // The pivot sits on the edge nearer the screen side (right edge when the horizontal bias
        // is above 0.5, otherwise the left edge) and halfway down. Any scaling therefore grows
        // from that edge.
        setPivotX(getHorizontalBias() > 0.5 ? getLayoutWidth() : 0);
        setPivotY(getLayoutHeight() / 2);
    }

    public void setTextStyle(int type) {
        this.textStyle = type;
    }

    void setIcon(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        String msg = "setAdIcon width:" + width + "height:" + height;
        RoundedBitmapDrawable drawable = DeviceUtils.createRoundedBitmap(getResources(), bitmap,
                DeviceUtils.dpToPx(getContext(), 5),
                Math.min(width * 0.06F, height * 0.06F), 0xFFFFFF);
        iconView.setImageDrawable(drawable);
        // A square bitmap gets a 55 dp wide icon; any other shape gets 71 dp.
        int iconWidth = (width == height) ? 55 : 71;
        setIconWidth(iconWidth);
    }

    void setActionListener(AdActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the running animations and slides the card off toward its own side in 300 ms, then
     * recycles it whether the slide ends or is cancelled. If the view has no parent it returns at
     * once and never calls the callback. Example: parent 1000 px, layout 200 px. leftPercent 0.7
     * moves right by 200 + 0.3 * 1000 = 500; leftPercent 0.2 moves left by 200 + 0.2 * 1000 = 400.
     */
    void dismiss(final AnimationCallback callback) {
        showAnimator.cancel();
        haloAnimator.cancel();
        showAnimator.removeAllListeners();
        haloAnimator.removeAllListeners();

        final View parentView = (View) getParent();
        if (parentView == null) {
            return;
        }
        final int parentWidth = parentView.getWidth();

        final ObjectAnimator animator = leftPercent > 0.5
                ? ObjectAnimator.ofFloat(this, "translationX", 0F, getLayoutWidth() + (1 - leftPercent) * parentWidth).setDuration(300L)
                : ObjectAnimator.ofFloat(this, "translationX", 0F, -getLayoutWidth() - leftPercent * parentWidth).setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Starts from the laid-out spot and makes sure the card is visible while it
                // leaves.
                IdleAdView.this.setTranslationX(0);
                IdleAdView.this.setVisibility(VISIBLE);
                IdleAdView.this.invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (callback != null) {
                    callback.onDismissCancelled();
                }
                // Animator.cancel reports a cancel and then an end. Removing the listeners here
                // stops onDismissed and a second recycle from following onDismissCancelled.
                animator.removeAllListeners();
                IdleAdView.this.recycle();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.onDismissed();
                }
                animator.removeAllListeners();
                IdleAdView.this.recycle();
            }
        });
        // The slide-out becomes showAnimator, so a later startIdleAnimation cancels it.
        showAnimator = new AnimatorSet();
        showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimator.play(animator);
        showAnimator.start();
        // Stops the icon shimmer as soon as the card starts leaving.
        iconView.stopAnimation();
    }

    void setTitle(String title) {
        // The title is passed through truncateOrPad with 14.
        titleView.setText(DeviceUtils.truncateOrPad(title, 14));
    }

    /**
     * Slides the card in over 500 ms from off-screen to its laid-out spot, then starts the halo
     * pulse. On the right the start offset is the parent width. On the left it is minus (layout
     * width + leftPercent * parent width): for a 1000 px parent, a 200 px card and leftPercent 0.2
     * that is -400. AnticipateOvershootInterpolator pulls back first, passes the target, then
     * settles on it.
     */
    void startIdleAnimation() {
        showAnimator.cancel();
        haloAnimator.cancel();
        showAnimator.removeAllListeners();
        haloAnimator.removeAllListeners();
        View parentView = (View) getParent();
        if (parentView == null) {
            return;
        }
        float fromX = parentView.getWidth();
        ObjectAnimator animator;
        String msg = "";
        if (leftPercent > 0.5) {
            animator = ObjectAnimator.ofFloat(this, "translationX", fromX, 0F).setDuration(500L);
            msg += " set x from " + fromX + " to 0";
        } else {
            fromX = -getLayoutWidth() - leftPercent * fromX;
            msg += " set x from " + fromX + " to 0";
            animator = ObjectAnimator.ofFloat(this, "translationX", fromX, 0F).setDuration(500L);
        }
        final int finalFromX = (int) fromX;
        final ObjectAnimator finalAnimator = animator;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The start offset is applied at start, so the card does not flash at its final
                // spot before the first frame. It is cut to an int, so fractions of a pixel are
                // dropped.
                IdleAdView.this.setTranslationX(finalFromX);
                IdleAdView.this.setVisibility(VISIBLE);
                IdleAdView.this.invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                finalAnimator.removeAllListeners();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finalAnimator.removeAllListeners();
            }
        });
        showAnimator = new AnimatorSet();
        showAnimator.play(animator);
        showAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        showAnimator.start();

        // Each halo fades from 0 to 1 over 1.5 s and back, forever, and both run together. The
        // pulse only stops when dismiss or the next startIdleAnimation cancels it.
        haloAnimator.cancel();
        final ObjectAnimator leftAlphaAnimator = ObjectAnimator.ofFloat(leftHalo, "alpha", 0.0F, 1.0F).setDuration(1500L);
        final ObjectAnimator rightAlphaAnimator = ObjectAnimator.ofFloat(rightHalo, "alpha", 0.0F, 1.0F).setDuration(1500L);
        leftAlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        leftAlphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        rightAlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rightAlphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        haloAnimator.play(leftAlphaAnimator).with(rightAlphaAnimator);
        haloAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        haloAnimator.start();
    }

    /**
     * Slides the card in and starts the countdown handler at duration seconds.
     */
    void startShowAnimation(int duration) {
        startIdleAnimation();
        countdownHandler.sendMessage(countdownHandler.obtainMessage(0, duration));
        String msg = "startShowAnimation duration: " + duration;
    }

    void setIdentity(String identity) {
        // An empty identity, or no bound identity view, leaves the view unchanged; otherwise the
        // text is set and the background is removed.
        if (TextUtils.isEmpty(identity)) {
            return;
        }
        if (identityView == null) {
            return;
        }
        identityView.setText(identity);
        identityView.setBackgroundResource(0);
    }

    void setContent(String content) {
        // The content length limit depends on the text style set earlier, so setTextStyle must
        // come before setContent.
        contentView.setText(DeviceUtils.truncateOrPad(content, textStyle == 0 ? 24 : 30));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:

                performClick();
                endX = (int) event.getX();
                endY = (int) event.getY();
                if (listener != null) {
                    if (closeView != null) {
                        Rect closeRect = new Rect();
                        closeView.getGlobalVisibleRect(closeRect);
                        double deltaX = -closeRect.width() * 0.8;
                        double deltaY = -closeRect.height() * 0.8;
                        closeRect.inset((int) deltaX, (int) deltaY);
                        boolean result = closeRect.contains((int) event.getRawX(), (int) event.getRawY());
                        if (result) {
                            listener.onCloseClicked();
                            // This early return skips resetting the stored points; the next
                            // ACTION_DOWN overwrites them.
                            return true;
                        }
                    }
                    if (uninterestedView != null) {
                        Rect uninterestedRect = new Rect();
                        uninterestedView.getGlobalVisibleRect(uninterestedRect);
                        double deltaX = -uninterestedRect.width() * 0.6;
                        double deltaY = -uninterestedRect.height() * 0.6;
                        uninterestedRect.inset((int) deltaX, (int) deltaY);
                        boolean result = uninterestedRect.contains((int) event.getRawX(), (int) event.getRawY());
                        if (result) {
                            listener.onUninterestedClicked();
                            return true;
                        }
                    }
                    listener.onSwipe(startX, startY, endX, endY, getWidth(), getHeight());
                    String msg = "onTouchEvent startX:" + startX + " startY:" + startY + " endX:" + endX + " endY:" + endY;
                }
                // With no listener, the points are cleared without reporting anything.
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
        iconView.setBackgroundDrawable(null);
        iconView.setImageDrawable(null);
        iconView.recycle();
        countdownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 广告交互回调
     *
     */
    interface AdActionListener {

        /**
         * Called when the touch release falls inside the enlarged close area.
         */
        void onCloseClicked();

        /**
         * Called when the touch release falls inside the enlarged uninterested area and not the
         * close area.
         */
        void onUninterestedClicked();

        void onSwipe(int startX, int startY, int endX, int endY, int parentWidth, int parentHeight); // 滑动时触发的动作
    }

    /**
     * 结束动画回调
     *
     */
    interface AnimationCallback {

        /**
         * Called instead of onDismissed when the slide-out is cancelled; the view is recycled
         * either way.
         */
        void onDismissCancelled();

        void onDismissed();
    }
}
