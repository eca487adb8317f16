/*
 * Draws a translucent dark layer over the whole bounds and an opaque band along the top, half the
 * arrow width tall. A line runs along the band's lower edge and rises to a peak at mArrowPosX,
 * forming an upward arrow. getPadding reports that band as top padding, so content is placed below
 * it.
 */
package com.tencent.jaltalor.presentation.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArrowBackground extends Drawable {

    private Paint mLinePaint;
    private Paint mFillPaint;
    private Paint mBottomPaint;
    /**
     * Arrow base width in px. The band and the arrow height are half of it, 10 px.
     */
    private int mArrowWidth = 20;
    private int mArrowPosX;

    public ArrowBackground() {
        mLinePaint = new Paint();
        mLinePaint.setARGB(255, 216, 216, 216);
        mLinePaint.setStrokeWidth(2);
        mFillPaint = new Paint();
        mFillPaint.setARGB(255, 255, 255, 255);
        mBottomPaint = new Paint();
        mBottomPaint.setARGB(158, 0, 0, 0);
    }

    /**
     * Canvas x, not relative to the bounds' left edge. It is used at the next draw.
     */
    public void setArrowPosX(int arrowPosX) {
        mArrowPosX = arrowPosX;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int fillHeight = rect.top + mArrowWidth/2;
        int arrowLeftX = mArrowPosX - mArrowWidth/2;
        int arrowRightX = mArrowPosX + mArrowWidth/2;

        // The dark layer is drawn first so the top band can cover it.
        canvas.drawRect(rect, mBottomPaint);
        canvas.drawRect(rect.left, rect.top, rect.right, fillHeight, mFillPaint);
        canvas.drawLine(rect.left, fillHeight, arrowLeftX, fillHeight, mLinePaint);
        canvas.drawLine(arrowLeftX, fillHeight, mArrowPosX, rect.top, mLinePaint);
        canvas.drawLine(mArrowPosX, rect.top, arrowRightX, fillHeight, mLinePaint);
        canvas.drawLine(arrowRightX, fillHeight, rect.right ,fillHeight, mLinePaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Translucent because the full-bounds layer has alpha 158.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        padding.top = mArrowWidth / 2;
        padding.left = 0;
        padding.right = 0;
        padding.bottom = 0;
        return true;
    }
}
