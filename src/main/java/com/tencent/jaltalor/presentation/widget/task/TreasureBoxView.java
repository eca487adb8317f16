/*
 * Draws a treasure chest over a light ring and a countdown, and runs it through three states: 1
 * idle, 2 animating (shaking or counting down), 3 lit. play() takes the time left until lighting
 * and schedules RxJava timers on the main thread; a timer either starts the shake, whose end
 * callback starts the countdown, or starts the countdown directly. The countdown's finish callback
 * lights the box, and a final timer calls stop() to return to idle. Every state change goes
 * through changeState, which tells the state listener, and clicks reach the box listener only in
 * state 1 or 3.
 */
package com.tencent.jaltalor.presentation.widget.task;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 宝箱点亮动画view
 */
public class TreasureBoxView extends RelativeLayout implements Animator.AnimatorListener, View.OnClickListener, CountDownView.CountDownListener {

    private static final String TAG = "TreasureBoxView";

    // 最小延迟800ms
    public static final long MIN_DURATION = 800;

    // 宝箱晃动动画的总时长
    private static final int COUNTDOWN_THRESHOLD = 1388;

    private AnimatorSet shakeAnimator;
    private CountDownView countDownView;
    private ImageView chestImage;
    private TreasureLightView lightView;

    private TreasureStateListener stateListener;
    private TreasureBoxClickListener clickListener;

    // 展示状态：1 空闲，2 动画中，3 已点亮
    private int state = 1;
    private int countDownSeconds = 5; // 倒计时秒数

    // 等待展示的订阅
    private Subscription shakeSubscription;
    /**
     * Timer callbacks for play(); observeOn makes them run on the main thread, where the views may
     * be touched.
     */
    Action1<Long> shakeAction = new Action1<Long>() {
        @Override
        public void call(Long aLong) {
            startShake();
        }
    };

    private Subscription finishSubscription;
    Action1<Long> countDownAction = new Action1<Long>() {
        @Override
        public void call(Long aLong) {
            startCountDown();
        }
    };

    Action1<Long> finishAction = new Action1<Long>() {
        @Override
        public void call(Long aLong) {
            stop();
        }
    };

    Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Logger.e(TAG, "play anim error:" + throwable.getMessage());
        }
    };

    /**
     * Holds this view itself; startShake registers it as the shake animator's listener.
     */
    private TreasureBoxView self;

    public TreasureBoxView(Context context) {
        super(context);
        initViews();
    }

    public TreasureBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TreasureBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        self = this;

        // 光圈
        lightView = new TreasureLightView(getContext());
        LayoutParams lightParams = new LayoutParams(new ViewGroup.LayoutParams((int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 90), (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 90)));
        lightParams.addRule(CENTER_IN_PARENT);
        lightView.setLayoutParams(lightParams);
        // Child order sets the drawing order: light ring at the bottom, chest above it, countdown
        // on top. The light ring, chest container and countdown all take 90dp and are centered.
        addView(lightView);

        // 宝箱布局
        RelativeLayout chestContainer = new RelativeLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(new ViewGroup.LayoutParams((int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 90),
                (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 90)));
        layoutParams.addRule(CENTER_IN_PARENT);
        chestContainer.setLayoutParams(layoutParams);
        addView(chestContainer);

        // 默认展示宝箱
        chestImage = new ImageView(getContext());
        LayoutParams chestParams = new LayoutParams(new ViewGroup.LayoutParams((int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 60), (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 60)));
        // A 15dp margin centers the 60dp chest inside the 90dp container, and
        // CountDownView.LEFT_OFFSET shifts it further.
        chestParams.setMargins((int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15) + CountDownView.LEFT_OFFSET, 0, 0, 0);
        chestParams.addRule(CENTER_VERTICAL);
        chestImage.setLayoutParams(chestParams);
        chestImage.setScaleType(ImageView.ScaleType.CENTER);
        chestImage.setImageResource(R.drawable.chest);
        // One animator is built here and reused on every shake.
        shakeAnimator = createShakeAnimator(chestImage);
        chestContainer.addView(chestImage);

        // 倒计时
        countDownView = new CountDownView(getContext());
        layoutParams = new LayoutParams(new ViewGroup.LayoutParams((int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 90), (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 90)));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        countDownView.setLayoutParams(layoutParams);
        addView(countDownView);

        // Goes through super because this class's setOnClickListener(OnClickListener) ignores its
        // argument.
        super.setOnClickListener(this);
    }

    /**
     * 开始播放动画
     *
     * @param leftDuration  需要等待的时间
     * @param totalDuration 总的播放时间
     * @param second 倒计时时长
     */
    public void play(long leftDuration, long totalDuration, int second) {
        if (isAnimating()) {
            Logger.i(TAG, "play anim fail, anim is running");
            return;
        }

        // Cancels timers from an earlier play() so they cannot shake, count down or stop this run.
        if (shakeSubscription != null && !shakeSubscription.isUnsubscribed()) {
            shakeSubscription.unsubscribe();
        }

        if (finishSubscription != null && !finishSubscription.isUnsubscribed()) {
            finishSubscription.unsubscribe();
        }

        // Keeps the lit state visible for at least 800 ms: left 10000, total 10300 gives total
        // 10800.
        if (totalDuration - leftDuration < MIN_DURATION) {
            totalDuration = leftDuration + MIN_DURATION;
        }

        // After the clamp this happens only when leftDuration is -800 or less. No timer is
        // scheduled and the view stays idle.
        if (totalDuration <= 0) {
            changeState(state, 1);
            return;
        }

        if (leftDuration <= 0) {
            // 已到点亮时间,直接点亮
            lightView.showLight();
            changeState(state, 3);
        } else {
            // 距倒计时开始的时间
            long diff = leftDuration - second * 1000;
            // Example: left 10000, second 5 gives diff 5000, so the shake starts at 3612 ms, ends
            // at 5000 and starts a 5 s countdown that lights the box at 10000.
            if (diff >= COUNTDOWN_THRESHOLD) {
                this.countDownSeconds = second;
                // 时间足够晃动宝箱,晃动结束时开始倒计时
                shakeSubscription = Observable.timer(diff - COUNTDOWN_THRESHOLD, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shakeAction, errorAction);
            } else if (diff <= 0) {
                // 如果刚好是倒计时开始的时候，不需要减一,其他情况，例如诞生到点亮时刻的一秒钟前，剩0.x秒的时候，直接进入倒计时，且需要先减一，所以把总秒数加一
                this.countDownSeconds = (diff == 0) ? second : (int) (leftDuration / 1000) + 1;
                // Example: left 3400, second 5 gives diff -1600, so the countdown starts at once
                // from 3 + 1 = 4.
                startCountDown();
            } else { // 不足以晃动宝箱,到时直接开始倒计时
                this.countDownSeconds = second;
                // Example: left 6000, second 5 gives diff 1000, too short for the 1388 ms shake,
                // so the countdown alone starts at 1000 ms.
                shakeSubscription = Observable.timer(diff, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(countDownAction, errorAction);
            }
        }
        // 到时间后Stop
        finishSubscription = Observable.timer(totalDuration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(finishAction, errorAction);
    }

    /**
     * 重新开始动画
     */
    public void restart() {
        if (isAnimating()) {
            stop();
        }
        // stop() sets the state to 1, which startShake requires. If the box is lit but nothing is
        // animating, stop is skipped and startShake does nothing.
        startShake();
    }

    public boolean isAnimating() {
        return lightView.isAnimating() || shakeAnimator.isRunning()
                || countDownView.isRunning();
    }

    public void stop() {
        stopAll(false);
    }

    /**
     * immediate cancels a running light animation. Otherwise a shown light is hidden through
     * hideLight.
     */
    private void stopAll(boolean immediate) {
        if (lightView != null) {
            if (immediate && lightView.isAnimating()) {
                lightView.cancelAnim();
            } else if (!immediate && lightView.isLightShown()) {
                lightView.hideLight();
            }
        }
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            // end() fires onAnimationEnd, which starts the countdown while the state is still 2;
            // the next step stops the countdown if it is running.
            shakeAnimator.end();
        }
        if (countDownView != null && countDownView.isRunning()) {
            countDownView.stop();
        }
        // Passing the current state lets changeState skip the listener call when the view is
        // already idle.
        changeState(state, 1);
    }

    public int getState() {
        return state;
    }

    private void changeState(int oldState, int newState) {
        Logger.i(TAG, "changeState start");
        // The state is assigned before the listener runs, so getState() inside the callback
        // returns the new value. Repeating the same state notifies nobody.
        state = newState;
        if (stateListener != null && oldState != newState) {
            stateListener.onStateChanged(oldState, newState);
        }
        Logger.i(TAG, "changeState end");
    }


    private void startCountDown() {
        // A lit box is not counted down again; the countdown is allowed from idle or from the
        // shake's end in state 2.
        if (state != 1 && state != 2) {
            return;
        }
        countDownView.setSeconds(countDownSeconds);
        countDownView.start(this);
        changeState(state, 2);
    }

    private void showReady() {
        if (state != 1 && state != 2) {
            return;
        }
        lightView.showLight();
        changeState(state, 3);
    }

    private void startShake() {
        // Runs only from idle and not while a shake or countdown is running, so a late shake timer
        // after stop or release does nothing if the state has moved on.
        if (state != 1) {
            return;
        }
        if (shakeAnimator.isRunning() || countDownView.isRunning()) {
            return;
        }
        lightView.hideLight();
        shakeAnimator.addListener(self);
        shakeAnimator.start();
        changeState(state, 2);
    }

    public void setStateListener(TreasureStateListener stateListener) {
        this.stateListener = stateListener;
    }

    private AnimatorSet createShakeAnimator(View animationView) {
        AnimatorSet root = new AnimatorSet();
        AnimatorSet first = new AnimatorSet();
        ObjectAnimator firstAni = ObjectAnimator.ofFloat(animationView, "rotation", 0f, -16f); // 左摇
        firstAni.setDuration(132);
        firstAni.setStartDelay(200);
        // The scale animators carry no start delay, so the chest grows over 264 ms while the 200
        // ms delayed swing starts.
        ObjectAnimator firstXScaleAni = ObjectAnimator.ofFloat(animationView, "scaleX", 1f, 1.5f);
        firstXScaleAni.setDuration(264);
        firstAni.setStartDelay(200);
        ObjectAnimator firstYScaleAni = ObjectAnimator.ofFloat(animationView, "scaleY", 1f, 1.5f);
        firstYScaleAni.setDuration(264);
        firstAni.setStartDelay(200);
        first.playTogether(firstAni, firstXScaleAni, firstYScaleAni);

        ObjectAnimator secondAni = ObjectAnimator.ofFloat(animationView, "rotation", -16f, 16f); // 来回摆动
        secondAni.setDuration(132);
        // Six reverse repeats give seven 132 ms passes between -16 and 16 degrees, ending at 16,
        // where the reset step starts.
        secondAni.setRepeatCount(6);
        secondAni.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet third = new AnimatorSet();
        ObjectAnimator thirdAni = ObjectAnimator.ofFloat(animationView, "rotation", 16f, 0f); // 还原
        thirdAni.setDuration(132);
        ObjectAnimator thirdXScaleAni = ObjectAnimator.ofFloat(animationView, "scaleX", 1.5f, 1f);
        thirdXScaleAni.setDuration(132);
        ObjectAnimator thirdYScaleAni = ObjectAnimator.ofFloat(animationView, "scaleY", 1.5f, 1f);
        thirdYScaleAni.setDuration(132);
        third.playTogether(thirdAni, thirdXScaleAni, thirdYScaleAni);

        root.playSequentially(first, secondAni, third);
        return root;
    }

    /**
     * Ignores outside listeners so the view keeps its own onClick; callers use the
     * TreasureBoxClickListener overload instead.
     */
    @Override
    @Deprecated
    public void setOnClickListener(OnClickListener l) {
    }

    public void setOnClickListener(TreasureBoxClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.i(TAG, "shake anim onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.i(TAG, "shake anim onAnimationEnd");
        // Hands off from the shake to the countdown; this also runs when stopAll ends the shake
        // early.
        startCountDown();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Logger.i(TAG, "shake anim onAnimationCancel");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Logger.i(TAG, "shake anim onAnimationRepeat");
    }

    @Override
    public void onCountDownFinished() {
        Logger.i(TAG, "countDown anim onAnimFinish");
        showReady();
    }

    @Override
    public void onClick(View v) {
        Logger.i(TAG, "onClick start");
        // A click in state 2 is ignored.
        if (state == 3) {
            if (clickListener != null) {
                clickListener.onReadyClick(v);
            }
        } else if (state == 1) {
            if (clickListener != null) {
                clickListener.onIdleClick(v);
            }
        }
        Logger.i(TAG, "onClick end");
    }

    public void release() {
        // Releases the child views and cancels pending timers, so no timer callback reaches the
        // released view.
        stopAll(true);
        if (countDownView != null) {
            countDownView.release();
        }
        if (lightView != null) {
            lightView.release();
        }
        if (shakeSubscription != null && !shakeSubscription.isUnsubscribed()) {
            shakeSubscription.unsubscribe();
        }
        if (finishSubscription != null && !finishSubscription.isUnsubscribed()) {
            finishSubscription.unsubscribe();
        }
    }

    public interface TreasureBoxClickListener {
        void onReadyClick(View view);
        void onIdleClick(View view);
    }
}
