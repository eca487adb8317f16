/*
 * Image span that draws its drawable vertically centered in the line and reports font metrics
 * sized around the drawable's height. Both draw and getSize read the drawable's bounds, so bounds
 * of zero size give a span of zero width and height.
 */
package com.jaltalor.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    
    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }
    
    /*
     * (non-Javadoc)
     *
     * @see android.text.style.ReplacementSpan#draw(android.graphics.Canvas, java.lang.CharSequence, int, int, float, int,
     * int, int, android.graphics.Paint)
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        
        try {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                canvas.save();
                try {
                
                // The offset is half the space left below the bounds bottom, plus top. With top 0,
                // bottom 40 and bounds bottom 20 it draws from y 10. The math is integer, so an
                // odd gap rounds down.
                canvas.translate(x, ((bottom - top) - drawable.getBounds().bottom) / 2 + top);
                if (drawable != null) {
                    drawable.draw(canvas);

                }
                } finally {
                    // Restoring in finally means a throwing draw cannot leave the translation on
                    // the shared canvas.
                    canvas.restore();
                }
            }
        } catch (Throwable tr) {

        }
    }
    
    /*
     * (non-Javadoc)
     *
     * @see android.text.style.ReplacementSpan#getSize(android.graphics.Paint , java.lang.CharSequence, int, int,
     * android.graphics.Paint.FontMetricsInt)
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // getDrawable() is called with no null check here, unlike in draw.
        Rect r = getDrawable().getBounds();
        
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            final int fontHeightCount = pfm.bottom - pfm.top;
            int hlafHeightCount = (r.bottom - r.top) / 2;
            
            int oneFouthHeightCount = fontHeightCount / 4;
            
            int leadingCount = (hlafHeightCount - oneFouthHeightCount);
            
            fm.top = -(hlafHeightCount + oneFouthHeightCount);
            fm.ascent = fm.top;
            fm.descent = leadingCount;
            fm.bottom = leadingCount;
            
        }
        
        // The advance is the right edge of the bounds, which equals the width only when the bounds
        // start at 0.
        return r.right;
    }
    
}
