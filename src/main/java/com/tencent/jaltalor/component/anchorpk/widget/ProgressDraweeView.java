/*
 * Draws the Fresco image normally until progress display is switched on, then composites two
 * reused offscreen copies each frame. The image goes into a color bitmap, a desaturated copy goes
 * into a gray bitmap, and a pie wedge sized by the progress is cleared out of the color bitmap.
 * The gray copy is drawn at 70 percent opacity and the color copy is drawn over it, so gray shows
 * only inside that wedge.
 */
package com.tencent.jaltalor.component.anchorpk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 圆圈形进度条，进度显示的区域正常显示，未显示的区域变灰
 */
public class ProgressDraweeView extends SimpleDraweeView {
    private static final String TAG = "ProgressDraweeView";
    private boolean mShowProgress;
    private int mCurProgress;

    Bitmap mTempBitmap;
    Canvas mTempCanvas;
    Bitmap mGrayBitmap;
    Canvas mGrayCanvas;
    ColorMatrixColorFilter mGrayFilter;
    /**
     * Shared by all instances; with this mode, anything drawn erases the destination pixels to
     * transparent.
     */
    private static Xfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * One paint is reused for every step in onDraw, so each step sets the xfermode, alpha and
     * color filter it needs.
     */
    Paint mPaint;
    Rect mSrcRect;
    RectF mDstRect;
    RectF mOvalRect;

    public ProgressDraweeView(Context context) {
        super(context);
        init();
    }

    public ProgressDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProgressDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ProgressDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mSrcRect = new Rect();
        mDstRect = new RectF();
        mOvalRect = new RectF();

        // 设置颜色变灰的ColorFilter
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns every pixel into its gray value and keeps its alpha.
        colorMatrix.setSaturation(0);
        mGrayFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * 设置控件显示进度
     *
     * @param showProgress 是否显示进度
     */
    public void showProgress(boolean showProgress) {
        mShowProgress = showProgress;
        invalidate();
    }

    /**
     * 设置当前进度
     *
     * @param curProgress 当前进度
     */
    public void setProgress(int curProgress) {
        // Values outside 0 to 100 are ignored and leave the old progress in place; an unchanged
        // value returns early to skip a redundant redraw.
        if (curProgress < 0 || curProgress > 100 || mCurProgress == curProgress) {
            return;
        }
        mCurProgress = curProgress;
        invalidate();
    }

    /**
     * Without progress display, drawing falls straight through to the parent. Otherwise the steps
     * below run in a fixed order, because the gray copy must be taken before the wedge is erased
     * from the color copy.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowProgress) {
            super.onDraw(canvas);
            return;
        }

        // 创建bitmap，尺寸综合考虑大小边
        if (mTempBitmap == null || (mTempBitmap.getWidth() < getMeasuredWidth())
                || (mTempBitmap.getHeight() < getMeasuredHeight())) {
            if (mTempBitmap != null) {
                mTempBitmap.recycle();
            }
            // A bitmap is only replaced when it is smaller than the measured size, so after a
            // shrink the old, larger bitmap is reused as it is.
            mTempBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            mTempCanvas = new Canvas(mTempBitmap);
        }
        if (null == mGrayBitmap || (mGrayBitmap.getWidth() < getMeasuredWidth())
                || mGrayBitmap.getHeight() < getMeasuredHeight()) {
            if (mGrayBitmap != null) {
                mGrayBitmap.recycle();
            }
            mGrayBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            mGrayCanvas = new Canvas(mGrayBitmap);
        }
        mPaint.setXfermode(null);
        mPaint.setAlpha(255);
        mPaint.setColorFilter(null);
        // The reused bitmap still holds the previous frame, so it is wiped to transparent before
        // the image is drawn again.
        mTempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // 将原图绘制到临时画布
        super.onDraw(mTempCanvas);

        mGrayCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        //颜色处理
        mPaint.setColorFilter(mGrayFilter);

        mSrcRect.set(0, 0, mTempBitmap.getWidth(), mTempBitmap.getHeight());
        mDstRect.set(0, 0, mGrayBitmap.getWidth(), mGrayBitmap.getHeight());
        mGrayCanvas.drawBitmap(mTempBitmap, mSrcRect, mDstRect, mPaint);

        //cut cycle
        mPaint.setXfermode(CLEAR);
        mPaint.setColor(Color.BLACK);
        mPaint.setAlpha(255);
        mPaint.setColorFilter(null);

        // 获取控件对角线的长度,这是为了保证弧线能够绘制到边角，视觉上是一个圆形
        double len = Math.sqrt(Math.pow(getMeasuredWidth(), 2)
                + Math.pow(getMeasuredHeight(), 2));

        float angle = mCurProgress * 360.0f / 100.0f;

        // The oval is a square with the diagonal as its side, centred on the view, so the wedge
        // reaches the corners. For a 100 by 100 view, len is about 141.42, and after the int cast
        // and integer halving the rect runs from -20 to 120 on both axes.
        mOvalRect.set((int) (getMeasuredWidth() - len) / 2,
                (int) (getMeasuredHeight() - len) / 2,
                (int) (getMeasuredWidth() + len) / 2,
                (int) (getMeasuredHeight() + len) / 2);
        // Starting at -90 puts the wedge's edge at 12 o'clock and sweeps clockwise by progress
        // times 3.6 degrees, so progress 25 clears the top-right quarter. useCenter true makes it
        // a pie slice.
        mTempCanvas.drawArc(mOvalRect, -90, angle, true, mPaint);

        // draw
        mPaint.setXfermode(null);

        mPaint.setAlpha((int) (255 * 0.7f));
        canvas.drawBitmap(mGrayBitmap, 0, 0, mPaint);

        mPaint.setAlpha(255);
        canvas.drawBitmap(mTempBitmap, 0, 0, mPaint);
    }
}
