package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.tencent.jaltalor.component.gift.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The round combo button: it shows the image of the selected combo (one, ten or twenty), the
 * number one click sends, and a ring that counts down the combo window. A click restarts the
 * window; while the button is dragged it is drawn smaller.
 */
public class ComboBtnView extends View {
    private static final long COMBO_WINDOW_MS = 3000L;
    private static final float DRAG_SCALE = 0.9f;

    private List<Integer> supportComboNums = new ArrayList<>();
    private int comboType = 1;
    private Drawable drawable;
    private float ringProgress;
    private boolean moving;
    private final RectF ringRect = new RectF();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator countdown;
    private Runnable cancelListener;

    public ComboBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = ContextCompat.getDrawable(context, R.drawable.gift_combo_one);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** The number of gifts one click sends in the selected combo; 1 until numbers are set. */
    public int getCurrentComboCount() {
        return comboType - 1 < supportComboNums.size() ? supportComboNums.get(comboType - 1) : 1;
    }

    public void setSupportComboNum(ArrayList<Integer> list) {
        supportComboNums = new ArrayList<>(list);
        invalidate();
    }

    /** Type 1, 2 or 3 selects the one, ten or twenty combo. Any other value changes nothing. */
    public void setComboBtnBitmap(int type) {
        int res;
        switch (type) {
            case 1:
                res = R.drawable.gift_combo_one;
                break;
            case 2:
                res = R.drawable.gift_combo_ten;
                break;
            case 3:
                res = R.drawable.gift_combo_twenty;
                break;
            default:
                return;
        }
        comboType = type;
        drawable = ContextCompat.getDrawable(getContext(), res);
        invalidate();
    }

    /** Starts the combo window. */
    public void start() {
        if (countdown != null) {
            ValueAnimator previous = countdown;
            countdown = null;
            previous.cancel();
        }
        countdown = ValueAnimator.ofFloat(1f, 0f);
        countdown.setDuration(COMBO_WINDOW_MS);
        countdown.setInterpolator(new LinearInterpolator());
        countdown.addUpdateListener(animation -> {
            ringProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        final ValueAnimator window = countdown;
        countdown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a window that ran out ends the combo; a restart or stop replaces countdown.
                if (countdown == window && cancelListener != null) {
                    cancelListener.run();
                }
            }
        });
        countdown.start();
    }

    /** Told when the combo window runs out without another click. */
    public void setCancelListener(Runnable listener) {
        cancelListener = listener;
    }

    /** A click restarts the combo window. */
    public void click() {
        start();
    }

    /** Ends the combo window; activeCancel tells whether the user ended it. */
    public void stop(boolean activeCancel) {
        if (countdown != null) {
            ValueAnimator ended = countdown;
            countdown = null;
            ended.removeAllUpdateListeners();
            ended.cancel();
        }
        ringProgress = 0f;
        invalidate();
    }

    /** Tells whether the button is being dragged. */
    public void btnMove(boolean isMoving) {
        moving = isMoving;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float scale = moving ? DRAG_SCALE : 1f;
        canvas.save();
        canvas.scale(scale, scale, w / 2f, h / 2f);
        float stroke = w * 0.05f;
        if (drawable != null) {
            drawable.setBounds((int) stroke, (int) stroke, w - (int) stroke, h - (int) stroke);
            drawable.draw(canvas);
        }
        if (ringProgress > 0f) {
            ringPaint.setStrokeWidth(stroke);
            ringRect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
            canvas.drawArc(ringRect, -90f, 360f * ringProgress, false, ringPaint);
        }
        textPaint.setTextSize(h * 0.25f);
        canvas.drawText("x" + getCurrentComboCount(), w / 2f, h / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
