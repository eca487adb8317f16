/*
 * Draws a faint full ring as a track and, over it, an amber arc whose sweep is
 * curValue/targetValue of a full turn, capped at one turn. setValues stores both numbers and asks
 * for a redraw.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top with the share of a task's target reached. */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long curValue;
    private long targetValue;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setValues(long curValue, long targetValue) {
        this.curValue = curValue;
        this.targetValue = targetValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side but at least 2px, and the oval is inset by
        // half of it so the ring is not clipped. For example, a 100x100 view gives a 10px stroke
        // on an oval from 5 to 95.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        // A target of zero or less draws no arc. For example, 30 of 40 gives 0.75, a 270-degree
        // sweep starting at -90 (the top) and going clockwise.
        float share = targetValue > 0 ? Math.min(1f, (float) curValue / targetValue) : 0f;
        paint.setColor(Color.parseColor("#FFB300"));
        canvas.drawArc(oval, -90, 360 * share, false, paint);
    }
}
