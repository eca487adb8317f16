/*
 * Draws a pill-shaped button that counts down whole seconds while filling a gradient bar from the
 * left. It then cross-fades the seconds label into the receive label and reports the switch to the
 * attached widget. startCountDown arms a Handler runnable that steps the count once a second; at
 * zero a 600 ms animator runs the fade, and normalStatus sets the final look. mCurStatus chooses
 * how onDraw paints, and mProRect, mProgress, mTxt and the text paint are shared state that each
 * step rewrites before invalidate. clearAnim runs first in each entry point so a stale tick or
 * animation cannot overwrite a newer state.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.presentation.widget.redpacket.IRedPacketWidget;

public class RedPacketButtonView extends View implements RedPacketStatus {

    private static final int COUNTDOWN_TXT_COLOR = 0xff999999;
    private static final int PROGRESS_BG_COLOR = 0xffdddddd;
    private static final int START_TXT_COLOR = 0xff000000;

    /**
     * Static, so these colours and the label are read once through the application context when
     * the class is first loaded, not per view.
     */
    private static final int PROGRESS_BAR_COLOR_START = BaseApplication.getApplicationContext().getResources()
            .getColor(R.color.main_fill_linear_start);
    private static final int PROGRESS_BAR_COLOR_END = BaseApplication.getApplicationContext().getResources()
            .getColor(R.color.main_fill_linear_end);

    private static final String START_TXT = BaseApplication.getString(R.string.redpacket_receive);

    /**
     * Length in milliseconds of the cross-fade from the last '0s' to the receive label.
     */
    private static final int INIT_START_DURATION = 600;

    private IRedPacketWidget mRedPacketWidget;

    private Paint mProPaint;
    private Paint mBgPaint;
    private Paint mTxtPaint;

    private RectF mBgRect;
    private RectF mProRect;

    /**
     * Filled fraction from 0 to 1; onDraw skips the progress rect while it is exactly 0.
     */
    private float mProgress = 0;

    private int mWidth;
    private int mHeight;
    private int mRadius;

    //剩余开始的时间
    private int mStartCountDownTime = 0;
    //当前倒计时时间
    private int mCountDownTime = 0;

    //文案绘制的baseline
    private int mTxtBaseline;

    /**
     * Label drawn centred on every frame; it stays empty until a count or a status sets it, so a
     * fresh view shows a blank grey pill.
     */
    private String mTxt = "";

    private static final int STATUS_COUNT_DOWN = 1;
    private static final int STATUS_INIT_START = 2;
    private static final int STATUS_NORMAL_START = 3;
    /**
     * Starts in the count-down state, whose drawing path paints the grey background.
     */
    private int mCurStatus = STATUS_COUNT_DOWN;

    private ValueAnimator mValueAnimator;
    /**
     * SRC_ATOP keeps the gradient only where the grey pill already covers the layer, so the square
     * progress rect takes on the rounded ends.
     */
    private Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    /**
     * Bound to the looper of the thread that builds the view; the count-down runnable is posted
     * here, and clearAnim drops everything queued on it.
     */
    private Handler mHandler = new Handler();

    public RedPacketButtonView(Context context) {
        super(context);
        init();
    }

    public RedPacketButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedPacketButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRedPacketWidget(IRedPacketWidget redPacketWidget) {
        mRedPacketWidget = redPacketWidget;
    }

    /**
     * The rects start empty because width and height are still 0 here; onSizeChanged sizes them
     * before the first real draw.
     */
    private void init() {
        mProPaint = new Paint();
        mBgPaint = new Paint();
        mBgPaint.setColor(PROGRESS_BG_COLOR);
        mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTxtPaint.setColor(COUNTDOWN_TXT_COLOR);
        mTxtPaint.setTextAlign(Paint.Align.CENTER);
        mBgRect = new RectF(0, 0, mWidth, mHeight);
        mProRect = new RectF(0, 0, mWidth, mHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Half the height, so the rounded rects get full semicircular caps.
        mRadius = mHeight / 2;
        mBgRect.right = mWidth;
        mBgRect.bottom = mHeight;
        mProRect.right = mWidth;
        mProRect.bottom = mHeight;

        mTxtPaint.setTextSize(mHeight / 2);
        Paint.FontMetricsInt fontMetricsInt = mTxtPaint.getFontMetricsInt();
        // Centres the text box vertically, since top is negative and bottom positive; e.g. height
        // 40 with top -21 and bottom 6 gives (40 - 6 + 21) / 2 = 27.
        mTxtBaseline = (mHeight - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // The gradient spans the full width, so a partly filled bar shows only the start-side
        // colours.
        mProPaint.setShader(new LinearGradient(0, 0, mWidth, 0, PROGRESS_BAR_COLOR_START, PROGRESS_BAR_COLOR_END,
                Shader.TileMode.REPEAT));
    }

    @Override
    public void startCountDown(int time, String txt) {
        // Stops any earlier count or fade so that only this call drives the view.
        clearAnim();
        // A zero or negative time skips both the count and the fade and reports the normal start
        // at once.
        if (time <= 0) {
            normalStatus();
            if (mRedPacketWidget != null) {
                mRedPacketWidget.onNormalStart();
            }
            return;
        }
        mCurStatus = STATUS_COUNT_DOWN;
        mTxtPaint.setColor(COUNTDOWN_TXT_COLOR);
        mStartCountDownTime = time;
        mCountDownTime = time;

        setProgress(mStartCountDownTime, mCountDownTime);
        // The first tick runs right away and repeats the frame set above, then the count steps
        // once a second.
        mHandler.post(mCountDownRunnable);
    }

    /**
     * Each tick draws the current second, queues the next tick, then decrements. E.g. time 3 shows
     * 3s, 2s and 1s at progress 0, 1/3 and 2/3, and the tick about three seconds after the first
     * starts the fade, so the count never draws a full bar itself.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCountDownTime > 0) {
                setProgress(mStartCountDownTime, mCountDownTime);
                mHandler.postDelayed(this, 1000);
                mCountDownTime--;
            } else {
                startInitStart();
            }
        }
    };

    private void startInitStart() {
        clearAnim();
        mCurStatus = STATUS_INIT_START;
        mTxtPaint.setColor(COUNTDOWN_TXT_COLOR);
        mCountDownTime = 0;
        // The animator and its listeners are built once and reused by later count-downs.
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofFloat(0, 1f);
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.setDuration(INIT_START_DURATION);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setChangeToNormal(animation.getAnimatedFraction());
                }
            });
            mValueAnimator.addListener(new AnimatorListenerAdapter() {
                // Set on cancel so the end callback that follows a cancellation does not switch to
                // the normal state.
                private boolean mCanceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    mCanceled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCanceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Only a run that finished on its own completes the switch and notifies the
                    // widget.
                    if (mCanceled) {
                        return;
                    }
                    normalStatus();
                    if (mRedPacketWidget != null) {
                        mRedPacketWidget.onNormalStart();
                    }
                }
            });
        }
        mValueAnimator.start();
    }

    @Override
    public void normalStatus() {
        clearAnim();
        mCurStatus = STATUS_NORMAL_START;
        mTxtPaint.setColor(START_TXT_COLOR);
        // Restores the full opacity that the fade may have left partial.
        mTxtPaint.setAlpha(0xff);
        mTxt = START_TXT;
        // This state draws the full width as a gradient pill.
        mProRect.right = mWidth;
        invalidate();
    }

    /**
     * Cancels the fade animator if it exists and removes every pending tick and message on the
     * handler; it can be called in any state.
     */
    public void clearAnim() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Fractions outside 0..1 are ignored.
     */
    private void setChangeToNormal(float animatedValue) {
        if (animatedValue < 0 || animatedValue > 1) {
            return;
        }
        mProgress = animatedValue;
        mProRect.right = mWidth;
        // The first half fades '0s' out and the second half fades the receive label in; e.g. 0.25
        // gives alpha (1 - 0.5) * 255 = 127 on '0s', and 0.75 gives 127 on the receive label.
        if (animatedValue < 0.5f) {
            mTxt = "0s";
            mTxtPaint.setAlpha((int) ((1 - animatedValue / 0.5f) * 0xff));
        } else {
            mTxtPaint.setColor(START_TXT_COLOR);
            mTxt = START_TXT;
            mTxtPaint.setAlpha((int) (((animatedValue - 0.5f) / 0.5f) * 0xff));
        }
        invalidate();
    }

    /**
     * @param total 总共的时间
     * @param cur   当前时间
     */
    private void setProgress(int total, int cur) {
        // Guards the division and ratios above one; cur equal to total gives progress 0 and an
        // empty bar.
        if (total <= 0 || cur > total) {
            return;
        }
        // E.g. total 5 and cur 2 give 1 - 0.4 = 0.6, so the right edge sits at 60% of the width.
        mProgress = 1 - cur * 1.0f / total;
        mProRect.right = (int) (mWidth * mProgress);
        // The label reads mCountDownTime rather than cur; every caller here passes mCountDownTime
        // as cur.
        mTxt = mCountDownTime + "s";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (mCurStatus) {
            case STATUS_COUNT_DOWN:
                // An offscreen layer bounded by the pill lets the xfermode mix the gradient with
                // the grey shape alone; restoreToCount then composites the result.
                int saveCount = canvas.saveLayer(mBgRect, mProPaint, Canvas.ALL_SAVE_FLAG);
                canvas.drawRoundRect(mBgRect, mRadius, mRadius, mBgPaint);
                // Zero progress skips the gradient and leaves just the grey pill.
                if (mProgress != 0) {
                    mProPaint.setXfermode(mXfermode);
                    canvas.drawRect(mProRect, mProPaint);
                    // Cleared again because the same paint draws the plain pill in the other
                    // states.
                    mProPaint.setXfermode(null);
                }
                canvas.restoreToCount(saveCount);
                break;
            case STATUS_INIT_START:
            case STATUS_NORMAL_START:
                // mProRect is full width in these states, so the whole pill is the gradient.
                canvas.drawRoundRect(mProRect, mRadius, mRadius, mProPaint);
                break;
        }
        // Text is drawn after the switch in every state, using the alpha the fade last set.
        canvas.drawText(mTxt, mWidth / 2, mTxtBaseline, mTxtPaint);
    }
}
