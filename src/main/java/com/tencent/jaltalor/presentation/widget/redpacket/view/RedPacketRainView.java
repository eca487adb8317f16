/*
 * Draws one burst of falling packet bitmaps over a fixed 2000ms linear ValueAnimator. start() has
 * the inner RedPacketGroup spawn 18 RedPacketItems, each with a random bitmap, size, column, tilt,
 * opacity and start delay. Each animator frame passes the overall fraction to the group, which
 * maps it into each item's own time window, and onDraw paints the active items. Items converge
 * from the full top width into a narrow band centred at the bottom, and the list is emptied when
 * the animator ends.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RedPacketRainView extends View {

    public static final int ANIM_DURATION = 2000;
    /**
     * Each start spawns 18 items. Every item falls during 20% of the total run, which is 400ms of
     * the 2000ms.
     */
    private static final float P_COUNT = 18.0f;
    private static final float P_ITEM_DURATION = 0.2f;

    /**
     * Width of the bottom band that all items converge into; ITEM_WIDTH is an item's width at
     * scale 1.
     */
    private static final int BOTTOM_WIDTH = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 100);
    private static final int ITEM_WIDTH = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 40);
    private static final float[] MAX_SCALE_ARRAY = new float[]{1.0f, 0.8f, 0.6f};
    private static final float[] MIN_SCALE_ARRAY = new float[]{0.8f, 0.6f, 0.4f};
    private static final int[] ALPHA_ARRAY = new int[]{255, 204, 153, 102};
    private static final float[] POS_ARRAY = new float[]{0.0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};
    private static final int[] DEGREE_ARRAY = new int[]{0, 2, 4};
    /**
     * Fractions of an item's own life: it fades in until 0.2 and fades out from 0.8.
     */
    private static final float Y_ALPHA_SHOW = 0.2f;
    private static final float Y_ALPHA_HIDE = 0.8f;

    private Random mRandom;

    private ValueAnimator mAnimator;
    private RedPacketGroup mPGroup;

    /**
     * Both are derived from the width in onSizeChanged. The factor shrinks a top x position into
     * the band, and mWidthH3 is the band's left edge.
     */
    private float mBottomFactor;
    private int mWidthH3;

    /**
     * Set by RedPacketRain's landscape layout to draw items from the smaller scale set.
     */
    private boolean mMinIcon = false;

    private int mWidth;
    private int mHeight;

    public RedPacketRainView(Context context) {
        super(context);
        init(context);
    }

    public RedPacketRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPacketRainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void minIcon() {
        mMinIcon = true;
    }

    public void maxIcon() {
        mMinIcon = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Example: with a 300px-wide view and a 100px band, the factor is 1/3 and the band's left
        // edge is 100.
        mBottomFactor = BOTTOM_WIDTH * 1.0f / mWidth;
        mWidthH3 = (mWidth - BOTTOM_WIDTH) / 2;
    }

    public boolean isShowingAnim() {
        return mAnimator != null && mAnimator.isRunning();
    }

    private void init(Context context) {
        mRandom = new Random();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        invalidate();
    }

    public void start(Bitmap[] bitmaps) {
        if (mPGroup == null) {
            mPGroup = new RedPacketGroup();
        }
        // Appends to any items still in the list; the list is emptied only in the animator's end
        // callback, which a cancel also fires.
        mPGroup.spawn(bitmaps);

        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mPGroup.clear();
                }
            });
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float val = animation.getAnimatedFraction();
                    refresh(val);
                }
            });
            mAnimator.setDuration(ANIM_DURATION);
            mAnimator.setInterpolator(new LinearInterpolator());
        }

        mAnimator.start();
    }

    private void refresh(float val) {
        mPGroup.update(val);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPGroup != null) {
            mPGroup.draw(canvas);
        }
    }

    private class RedPacketGroup {

        List<RedPacketItem> items = new ArrayList<>();

        public RedPacketGroup() {

        }

        public void clear() {
            items.clear();
        }

        public void spawn(Bitmap[] bitmaps) {

            for (int i = 0; i < P_COUNT; i++) {
                // One index picks both the bitmap and its width, so the item's drawn width always
                // equals scale × ITEM_WIDTH.
                int randIndex = mRandom.nextInt(bitmaps.length);
                float[] scaleArray = mMinIcon ? MIN_SCALE_ARRAY : MAX_SCALE_ARRAY;
                float scale = scaleArray[mRandom.nextInt(scaleArray.length)];
                float x = POS_ARRAY[mRandom.nextInt(POS_ARRAY.length)];

                int w = (int) (scale * ITEM_WIDTH);
                // Keeps the item inside the view at the top. endX compresses that position into
                // the band: with the numbers above, a 40px item at column 0.5 starts at x = 130
                // and ends at 100 + 130/3 ≈ 143.
                int startX = (int) ((mWidth - w) * x);
                int endX = (int) (mWidthH3 + startX * mBottomFactor);
                float scaleBitmap = (w * 1.0f) / bitmaps[randIndex].getWidth();

                // Items right of centre tilt by a positive angle and the rest by a negative one.
                // The delay is a random whole number of milliseconds below 2000 × 0.8, divided by
                // 2000, so delay plus the 0.2 duration stays at or under 1.
                RedPacketItem item = new RedPacketItem(
                        bitmaps[randIndex], startX, 0, endX, mHeight, scaleBitmap,
                        (x > 0.5f ? 1 : -1) * DEGREE_ARRAY[mRandom.nextInt(DEGREE_ARRAY.length)],
                        (mRandom.nextInt((int) ((ANIM_DURATION * (1 - P_ITEM_DURATION)))) * 1.0f) / ANIM_DURATION,
                        P_ITEM_DURATION, ALPHA_ARRAY[mRandom.nextInt(ALPHA_ARRAY.length)],
                        Y_ALPHA_SHOW, Y_ALPHA_HIDE);
                items.add(item);
            }
        }

        public void update(float val) {
            for (RedPacketItem i : items) {
                // Rescales the overall fraction into the item's own 0–1 progress. For example,
                // with delay 0.3 at val 0.4, the progress is (0.4 − 0.3) / 0.2 = 0.5. Outside its
                // window the item is marked inactive and skipped by draw.
                if (val >= i.delay && val <= (i.delay + i.duration)) {
                    i.update((val - i.delay) / i.duration);
                } else {
                    i.deactivate();
                }
            }
        }

        public void draw(Canvas canvas) {
            for (RedPacketItem i : items) {
                if (i.active) {
                    i.draw(canvas);
                }
            }
        }
    }

    /**
     * A single falling bitmap with fixed start and end points, a scale-then-rotate matrix and its
     * own paint for alpha.
     */
    private class RedPacketItem {

        Bitmap bitmap;
        Paint paint;
        Matrix matrix;

        int startX;
        int startY;
        int endX;
        int endY;
        int rotation;

        float posX;
        float posY;

        float fadeInEnd;
        float fadeOutStart;
        float scale;
        float duration;
        float delay;
        int maxAlpha;

        boolean active;

        public RedPacketItem(Bitmap bitmap, int startX, int startY, int endX, int endY,
                             float scale, int rotation, float delay, float duration, int maxAlpha,
                             float yShowFading, float yHideFading) {

            // Moves the end point up by the scaled bitmap height, so the item's top-left lands
            // where its bottom edge meets the view's bottom.
            int eY = endY - (int) (bitmap.getHeight() * scale);
            this.bitmap = bitmap;
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = eY;
            this.scale = scale;
            this.rotation = rotation;
            this.duration = duration;
            this.delay = delay;
            this.maxAlpha = maxAlpha;
            this.fadeInEnd = yShowFading;
            this.fadeOutStart = yHideFading;
            this.matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postRotate(rotation);
            this.paint = new Paint();
        }

        public void deactivate() {
            this.active = false;
        }

        public void update(float f) {
            active = true;
            // Linear interpolation from start to end by progress f.
            posX = startX - (startX - endX) * f;
            posY = startY - (startY - endY) * f;
            // Alpha ramps linearly in and out. With maxAlpha 204, f = 0.1 gives 204 × 0.5 = 102,
            // and f = 0.9 gives 204 × (1 − 0.1/0.2) = 102.
            if (f <= fadeInEnd) {
                paint.setAlpha((int) (maxAlpha * (f / fadeInEnd)));
            } else if (f >= fadeOutStart) {
                paint.setAlpha((int) (maxAlpha * (1 - (f - fadeOutStart) / (1 - fadeOutStart))));
            } else {
                paint.setAlpha(maxAlpha);
            }
        }

        /**
         * Skips a bitmap that has been recycled elsewhere. It translates to the item's position
         * and draws through the matrix, so the scale and rotation apply about the bitmap's
         * top-left corner.
         */
        public void draw(Canvas canvas) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            canvas.save();
            canvas.translate(posX, posY);
            canvas.drawBitmap(bitmap, matrix, paint);
            canvas.restore();
        }
    }

}
