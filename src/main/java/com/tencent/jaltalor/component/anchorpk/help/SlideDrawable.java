/*
 * Bitmap drawable that shows a canvas-width slice of its bitmap, taken from the right edge or the
 * left edge and stretched to the canvas height.
 */
package com.tencent.jaltalor.component.anchorpk.help;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class SlideDrawable extends BitmapDrawable {
    public static final int DRAW_ALIGN_LEFT = 1;
    public static final int DRAW_ALIGN_RIGHT = 2;

    private Bitmap mBitmap;
    private int mDrawAlign = -1;
    private Rect mSrcRect = new Rect();
    private Rect mDstRect = new Rect();

    public SlideDrawable(Resources res, Bitmap bitmap, int align) {
        super(res, bitmap);
        mDrawAlign = align;
        mBitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Only DRAW_ALIGN_RIGHT takes the right edge; any other align value, including -1, draws
        // from the left. A 300 px bitmap on a 200 px canvas gives columns 100 to 300 on the right
        // and 0 to 200 on the left.
        if (mDrawAlign == DRAW_ALIGN_RIGHT) {
            mSrcRect.set(mBitmap.getWidth() - width, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mDstRect.set(0, 0, width, height);
            canvas.drawBitmap(mBitmap, mSrcRect, mDstRect, null);
        } else {
            mSrcRect.set(0, 0, width, mBitmap.getHeight());
            mDstRect.set(0, 0, width, height);
            canvas.drawBitmap(mBitmap, mSrcRect, mDstRect, null);
        }
    }
}
