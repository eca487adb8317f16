/*
 * Draws a Drawable inline in text as a size by size square, vertically centered within each line.
 * The drawable is held strongly in mDrawable and cached through a weak reference. getSize reserves
 * its width and reshapes the line's font metrics around it, and draw translates the canvas to
 * center it.
 */
package com.jaltalor.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.jaltalor.danmaku.util.QGLog;

import java.lang.ref.WeakReference;

public class EmocationSpan extends DynamicDrawableSpan {
    private static final String TAG = "EmocationSpan";
    
    /**
     * Cache filled by getDrawable; while mDrawable still holds the same object strongly, this weak
     * reference cannot be cleared.
     */
    private WeakReference<Drawable> mDrawableRef;
    Drawable mDrawable;
    int      size;
    
    public EmocationSpan(Drawable pDrawable, int pSize) {
        mDrawable = pDrawable;
        size = pSize;
    }
    
    /**
     * Bounds are forced to size by size whatever the intrinsic dimensions, e.g. a 64 by 48
     * drawable with size 32 is drawn at 32 by 32.
     */
    protected Drawable doGetDrawable() {
        Drawable drawable = mDrawable;
        if (drawable == null) {
            return null;
        }
        drawable.getIntrinsicWidth();
        QGLog.d(TAG, "width : " + drawable.getIntrinsicWidth() + ", height  : " + drawable.getIntrinsicHeight() + ", size : " + size);

        if (drawable != null) {
            // Resize so it fits the bounds.
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
    
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b != null) {
            canvas.save();
            int transY = top;
            int height = b.getBounds().bottom;
            // Centers the drawable in the line: top 0, bottom 60 and a 40 high drawable give
            // transY 10.
            transY += (bottom - top - height) / 2;
            canvas.translate(x, transY);
            if (b != null) {
                b.draw(canvas);
            }
            canvas.restore();
        }
    }
    
    @Override
    public Drawable getDrawable() {
        Drawable drawable = null;
        if (mDrawableRef != null) {
            drawable = mDrawableRef.get();
        }
        if (drawable == null) {
            // With a null mDrawable this stores a weak reference to null, so the lookup repeats on
            // every call.
            drawable = doGetDrawable();
            mDrawableRef = new WeakReference<Drawable>(drawable);
        }
        return drawable;
    }
    
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d == null) {
            return 0;
        }
        
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The metrics span the drawable height, raised by a quarter of the font height: a font
            // height of 40 and a drawable of 40 give ascent -30 and descent 10.
            fm.ascent = -(drHeight / 2 + fontHeight / 4);
            fm.descent = drHeight / 2 - fontHeight / 4;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        
        // The width is the right bound, which doGetDrawable sets to size.
        return rect.right;
    }
}
