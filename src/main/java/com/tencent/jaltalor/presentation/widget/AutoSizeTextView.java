/*
 * Shrinks the font of a TextView after each draw until the whole text fits on one line within the
 * view's width minus its horizontal padding. onDraw reads the text and width and hands them to
 * shrinkTextToFit. That method measures with a copy of the view's paint and applies the final size
 * in pixels.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 自动缩放字体textview
 *
 */
public class AutoSizeTextView extends TextView {

    private float textSize;                  // 当前字体大小
    private Paint paint;                     // 当前画笔

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 缩放TextView的字体大小以适应一行的宽度
     *
     * @param text  要显示在textview上的文字
     * @param width textview的宽度
     */
    private void shrinkTextToFit(String text, int width) {
        // A width of zero, as before layout, leaves the text size untouched.
        if (width > 0) {
            paint = new Paint();
            // Working on a copy keeps the view's own paint unchanged while candidate sizes are
            // tried.
            paint.set(this.getPaint());

            // 实际上可使用的宽度,减去padding值
            int availableWidth = width - this.getPaddingLeft() - this.getPaddingRight();
            // 用于存储每个文字的宽度
            float[] textWidth = new float[text.length()];
            // 显示文字所占的边界
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // 宽度
            int textSpace = bounds.width();

            // Starts from the current size, so the font only ever shrinks and never grows back for
            // shorter text.
            textSize = getTextSize();
            // 循环赋值，知道textSpace不大于availableWidth
            while (textSpace > availableWidth && textSize > 1) {
                textSize--;
                paint.setTextSize(textSize);
                paint.getTextBounds(text, 0, text.length(), bounds);
                textSpace = bounds.width();
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获得此TextView实例的文本内容
        String text = this.getText().toString();
        // 获得此TextView实例的宽度，单位px
        int width = this.getWidth();
        // 调用shrinkTextToFit
        shrinkTextToFit(text, width);

    }

}
