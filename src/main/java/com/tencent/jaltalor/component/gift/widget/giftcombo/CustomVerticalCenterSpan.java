/*
 * A ReplacementSpan that draws its text range at a fixed size of its own and vertically centres it
 * within the line. It both measures and draws with a copy of the line's paint that has only the
 * size changed.
 */
package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自制的TextSpan实现文本垂直居中。
 */

public class CustomVerticalCenterSpan extends ReplacementSpan {

    private float fontSize = 0f;

    public CustomVerticalCenterSpan(float fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        CharSequence sps = text.subSequence(start, end);
        final Paint customPaint = getCustomTextPaint(paint);
        float textWidth = customPaint.measureText(sps.toString());
        return (int) textWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start,
                     @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence sps = text.subSequence(start, end);
        final Paint customPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt metrics = customPaint.getFontMetricsInt();
        // The baseline moves by the gap between the glyph centre and the line centre, using
        // integer division. Example: with y = 100, ascent = −20 and descent = 5, the glyph centre
        // is 185/2 = 92; with top = 70 and bottom = 110, the line centre is 90; so the baseline
        // becomes 98.
        float newBaseLine = y - ((y + metrics.descent + y  + metrics.ascent) / 2 - (bottom + top) / 2);
        canvas.drawText(sps.toString(), x, newBaseLine, customPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // A copy, so the size change never leaks into the paint the layout passes in.
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSize);
        return paint;
    }

}
