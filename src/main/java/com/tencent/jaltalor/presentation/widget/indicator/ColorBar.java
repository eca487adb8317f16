package com.tencent.jaltalor.presentation.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The bar drawn under the selected item of a ScrollIndicatorView: a line of one colour and height
 * (px) as wide as the item.
 */
public class ColorBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHeight;

    public ColorBar(Context context, int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    void draw(Canvas canvas, float left, float right, float bottom) {
        canvas.drawRect(left, bottom - mHeight, right, bottom, mPaint);
    }
}
