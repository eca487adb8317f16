/*
 * Draws a highlight bitmap that slides across a background bitmap. The slide is driven by
 * setMoveX, which stores the x and redraws. The SRC_ATOP paint keeps the highlight inside the
 * background's opaque pixels. Nothing is drawn until setMoveX has been called and both bitmaps
 * have decoded.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * 高亮动效的View
 */
public class AttentionHighlightView extends RelativeLayout {

    public final static String TAG = "AttentionHighlightView";
    private Paint paint = null;
    private Bitmap mBitmapSrc;
    private Bitmap mBitmapBg;
    /**
     * Integer.MAX_VALUE means no position yet, so onDraw draws nothing.
     */
    private int mMoveX = Integer.MAX_VALUE; // 配合animator的动效参数

    public AttentionHighlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public AttentionHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttentionHighlightView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // If decoding runs out of memory, a bitmap stays null and onDraw draws nothing.
        try{
            mBitmapSrc = BitmapFactory.decodeResource(getResources(), R.drawable.attention_highlight);
            mBitmapBg = BitmapFactory.decodeResource(getResources(), R.drawable.video_follow_background);
        } catch (OutOfMemoryError e) {
            GLog.e(TAG, "decodeResource error");
        }
        // 增加之前没有背景色的情况，强制调用一下onDraw方法
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMoveX != Integer.MAX_VALUE && mBitmapBg != null && mBitmapSrc != null) {
            canvas.drawARGB(0x00, 0x00, 0x00, 0x00);
            // The offscreen layer makes SRC_ATOP blend against the background bitmap alone;
            // restoreToCount then composites the result.
            int sc = canvas.saveLayer(0, 0, canvas.getWidth(),
                    canvas.getHeight(), null,
                    Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(mBitmapBg, 0, 0, null);
            canvas.drawBitmap(mBitmapSrc, mMoveX, 0, paint);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure exceptions are only printed, leaving whatever dimensions the failed pass set.
        try{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call moves the highlight to x and schedules a redraw.
     */
    public void setMoveX(int x) {
        mMoveX = x;
        invalidate();
    }
}
