/*
 * Draws a six-axis radar chart of hero scores for two data sets over a background drawable. Data
 * comes in through setHeroPowerData and size through onSizeChanged. Either path renders both
 * polygons into an offscreen bitmap via updatePowerBitmap, and onDraw only copies that bitmap to
 * the screen. One Paint is shared by updatePowerBitmap, drawRegion and onDraw, so each resets it
 * before use.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.hero.HeroPowerData;

/**
 * 英雄能力雷达图
 */
public class HeroRadarView extends View {
    private static final String TAG = "HeroRadarView";
    private Context mContext;
    private Paint mPaint = new Paint();
    /**
     * The cached rendering, rebuilt after every size or data change; onDraw draws it directly, so
     * it must exist before the first draw.
     */
    private Bitmap mBitmap;

    private HeroPowerData mCurrentData;
    /**
     * Drawn first, so the current data's polygon is painted on top of it.
     */
    private HeroPowerData mTargetData;

    private int mCenterX;

    private int mCenterY;

    /**
     * Distance from the centre that a score of 1 reaches; set from the height only, so the chart
     * fits vertically.
     */
    private int mRadius;

    private int mGradient;

    private int mWidth;

    private int mHeight;

    public HeroRadarView(Context context) {
        super(context);
        initViews(context);
    }

    public HeroRadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HeroRadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        mContext = context;
        setBackgroundResource(R.drawable.hero_radar_bg);
    }

    /**
     * If the view has not been sized yet, the bitmap is not built here; onSizeChanged builds it
     * later with both data sets already stored.
     */
    public void setHeroPowerData(HeroPowerData currentData, HeroPowerData targetData) {
        mCurrentData = currentData;
        mTargetData = targetData;
        if (mWidth > 0 && mHeight > 0) {
            updatePowerBitmap(mWidth, mHeight);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        // Example: h = 400 gives a radius of (int)(163.0) = 163, and the centre (w/2, 200).
        mRadius = (int) (h * 0.815f / 2);
        mCenterX = w / 2;
        mCenterY = h / 2;
        mGradient = (int) (h * 0.74f / 2);
        updatePowerBitmap(mWidth, mHeight);
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void updatePowerBitmap(int width, int height) {
        try {
            GLog.i(TAG, "updatePowerBitmap width=" + width + ",height=" + height);
            mPaint.reset();
            // A new bitmap the size of the view. Zero dimensions make createBitmap throw, which
            // the catch below logs.
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mBitmap);
            Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.hero_radar_bg);
            mCanvas.drawBitmap(background, width, height, mPaint);
            // Target goes first and current second. The fill colours carry an 80 alpha byte, so
            // the lower polygon stays half visible.
            if (mTargetData != null) {
                drawRegion(mCanvas, Color.parseColor("#33BBFF"), Color.parseColor("#8033BBFF"), mTargetData);
            }
            if (mCurrentData != null) {
                drawRegion(mCanvas, Color.parseColor("#FFD980"), Color.parseColor("#80FFD980"), mCurrentData);
            }
        } catch (Throwable e) {
            // Any failure, including out of memory, is only logged, and mBitmap keeps whatever it
            // last held.
            GLog.e(TAG, "updatePowerBitmap exception:" + e.getMessage());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.reset();
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
    }

    private void drawRegion(Canvas canvas, int strokeColor, int fillColor, HeroPowerData data) {
        // 评分值，从右上角起始，逆时针
        float[] points = {data.shengCun, data.KDA, data.tuiJin, data.shuChu, data.faYu, data.tuanZhan};
        //设置路径
        Path path = new Path();
        for (int i = 0, length = points.length; i < length; i++) {
            float sc = points[i];
            // Angle = 60°·i + 30°, scaled by the score. For i = 1 and score 1, cos 90° = 0 and sin
            // 90° = 1, so the vertex is (mCenterX, mCenterY − mRadius), straight up. Y is
            // subtracted because screen y grows downward.
            float x = (float) (mCenterX + mRadius * Math.cos((float) (Math.PI / 3) * i + (float) (Math.PI / 6)) * sc);
            float y = (float) (mCenterY - (mRadius * Math.sin((float) (Math.PI / 3) * i + (float) (Math.PI / 6)) * sc));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        // Closing the path joins the last vertex back to the first, so the stroke and fill form a
        // closed hexagon.
        path.close();
        // 画边框
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(strokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        canvas.drawPath(path, mPaint);
        // 画填充区域
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        canvas.drawPath(path, mPaint);
    }
}
