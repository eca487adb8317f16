/*
 * Draws a light background bitmap centered in the view, scaled and faded in a repeating cycle,
 * with the visual level chosen through playFrame. Two drawables are decoded through ImageLoader,
 * and each success callback registers LightFrame entries under indices 3 to 7, each with its own
 * scale range, alpha range and bitmap. playFrame picks a frame and restarts a single infinite
 * 2-second ValueAnimator. Its updates compute the matrix, offsets and paint alpha that onDraw
 * applies. Stepping to a higher index first grows the scale from the previous frame's start scale
 * over 300 ms; otherwise scale and alpha pulse directly.
 */
package com.tencent.jaltalor.giftbanner.widget.giftcombo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import com.tencent.jaltalor.component.gift.widget.giftcombo.BaseAnimView;
import com.tencent.jaltalor.component.utils.ImageLoader;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.giftbanner.R;

/**
 * 背景帧动画
 */

public class AnimLightView extends BaseAnimView {

    private final static String TAG = "AnimLightView";

    private final static int DURATION = 2000;
    private final static int SCALE_DURATION = 300;

    private int viewWidth;
    private int viewHeight;

    /**
     * Ratios that stretch lightBitmap1 to the measured view size. They stay 0, so the matrix draws
     * nothing visible, until that bitmap is decoded and the view has a nonzero size.
     */
    private float baseScaleX = 0, baseScaleY = 0;
    /**
     * Translation that keeps the scaled image centered: a scale of 0.5 in a 400 px wide view gives
     * offsetX = (400 - 200) / 2 = 100.
     */
    private float offsetX, offsetY;

    private volatile Bitmap lightBitmap1;
    private volatile Bitmap lightBitmap2;
    private Paint paint;
    private Matrix matrix;
    private ValueAnimator animator;
    private int duration;
    private int scaleDuration;
    /**
     * Uptime of the latest restart, measured against SCALE_DURATION for the scale-in.
     */
    private long startTime;

    private LightFrame currentFrame;
    private LightFrame previousFrame;
    private SparseArray<LightFrame> frames = new SparseArray<>();

    public AnimLightView(Context context) {
        super(context);
        init(context);
    }

    public AnimLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the raw spec sizes, which updateFrame uses for the base scales and the centering
        // offsets.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    private void init(Context context) {
        ImageLoader.decodeResource(context.getResources(), R.drawable.gfit_banner_bg_light_1, new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null) {
                    lightBitmap1 = bitmap;
                    // Frames 3 and 4 share lightBitmap1. If this decode fails they are never
                    // registered, and playFrame finds no frame for those indices.
                    frames.put(3, new LightFrame(3, 0.21f, 0.43f, 0, 179, lightBitmap1));
                    frames.put(4, new LightFrame(4, 0.43f, 0.57f, 77, 179, lightBitmap1));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.e(TAG, throwable.getMessage());
            }
        }, true);

        ImageLoader.decodeResource(context.getResources(), R.drawable.gfit_banner_bg_light_2, new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null) {
                    lightBitmap2 = bitmap;
                    frames.put(5, new LightFrame(5, 0.43f, 0.57f, 77, 204, lightBitmap2));
                    frames.put(6, new LightFrame(6, 0.57f, 0.86f, 128, 255, lightBitmap2));
                    frames.put(7, new LightFrame(7, 0.7f, 1.0f, 153, 255, lightBitmap2));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.e(TAG, throwable.getMessage());
            }
        }, true);

        duration = DURATION;
        scaleDuration = SCALE_DURATION;
        paint = new Paint();
        matrix = new Matrix();
    }

    public void playFrame(int frameIndex) {
        // The outgoing frame is kept so updateFrame can scale in from its start scale. An index
        // with no registered frame, such as 1, 2 or one whose bitmap is not decoded yet, leaves
        // currentFrame null, so updateFrame returns early and onDraw skips the bitmap.
        previousFrame = currentFrame;
        currentFrame = frames.get(frameIndex);
        if (currentFrame != null) {
            startAnimation();
        }
    }

    /**
     * Stops the sweep but keeps the last matrix, offsets and alpha, so later redraws still show
     * that state.
     */
    public void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    public void stopAnimation() {
        cancelAnimation();
    }

    private void startAnimation() {
        if (currentFrame != null) {
            if (animator == null) {
                // Created once and reused: a linear 0-to-1 sweep over DURATION that repeats until
                // cancelled.
                animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(duration);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float val = (float) valueAnimator.getAnimatedValue();
                        updateFrame(val);
                    }
                });
            }
            // Cancelling and starting again restarts the sweep at 0, so each playFrame begins a
            // fresh cycle with the scale-in timer aligned to it.
            animator.cancel();
            startTime = SystemClock.uptimeMillis();
            animator.start();
        }
    }

    private void updateFrame(float value) {
        if (currentFrame == null) {
            return;
        }
        // Base scales come from lightBitmap1 for every frame, including those that draw
        // lightBitmap2.
        if (lightBitmap1 != null && (baseScaleX == 0 || baseScaleY == 0)) {
            int bitmapWidth = lightBitmap1.getWidth();
            int bitmapHeight = lightBitmap1.getHeight();
            baseScaleX = viewWidth * 1.0f / bitmapWidth;
            baseScaleY = viewHeight * 1.0f / bitmapHeight;
        }

        // Taken for the first frame or when stepping to a higher index. After 300 ms previousFrame
        // is set to the current frame, so later updates fall into the pulsing branch. Stepping
        // down or replaying the same index skips the scale-in.
        if (currentFrame != null && (previousFrame == null || currentFrame.index > previousFrame.index)) {
            float currentStartScale = currentFrame.startScale;
            float lastEndScale = previousFrame == null ? 0 : previousFrame.startScale;
            long diff = SystemClock.uptimeMillis() - startTime;
            if (diff > scaleDuration) {
                matrix.setScale(baseScaleX * currentFrame.startScale, baseScaleY * currentFrame.startScale);
                offsetX = (viewWidth - currentFrame.startScale * viewWidth) / 2f;
                offsetY = (viewHeight - currentFrame.startScale * viewHeight) / 2f;
                previousFrame = currentFrame;
            } else {
                // Linear from the previous frame's start scale, or 0 for a first frame, to the
                // current start scale. Stepping from 3 (0.21) to 5 (0.43), at 150 ms this gives
                // 0.21 + 0.22 × 0.5 = 0.32.
                float val = lastEndScale + (currentStartScale - lastEndScale) * (diff * 1.0f / scaleDuration);
                matrix.setScale(baseScaleX * val, baseScaleY * val);
                offsetX = (viewWidth - viewWidth * val) / 2f;
                offsetY = (viewHeight - val * viewHeight) / 2f;
            }
        } else {
            float diffScale = currentFrame.endScale - currentFrame.startScale;
            // Rises from startScale to the middle of the range at value 0.5, then falls back to
            // startScale at 1, with no jump at 0.5. For frame 6 (0.57 to 0.86) the peak is 0.715,
            // so endScale itself is never reached.
            float val = value <= 0.5 ? (currentFrame.startScale + diffScale * value) : (currentFrame.endScale - diffScale * value);
            matrix.setScale(baseScaleX * val, baseScaleY * val);
            offsetX = (viewWidth - viewWidth * val) / 2f;
            offsetY = (viewHeight - val * viewHeight) / 2f;
        }

        int diffAlpha = currentFrame.endAlpha - currentFrame.startAlpha;
        // Alpha moves linearly from startAlpha to endAlpha over the first half of each cycle and
        // back over the second, also during the scale-in. For frame 4 (77 to 179), value 0.25
        // gives 77 + 102 × 0.5 = 128.
        int alpha = value <= 0.5 ? (int) (currentFrame.startAlpha + diffAlpha * value / 0.5f) :
                (int) (currentFrame.endAlpha - diffAlpha * (value - 0.5f) / 0.5f);
        paint.setAlpha(alpha);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentFrame != null) {
            canvas.save();
            // The matrix only scales, so translating first places the scaled bitmap at the
            // centering offsets.
            canvas.translate(offsetX, offsetY);
            if (currentFrame.bitmap != null) {
                canvas.drawBitmap(currentFrame.bitmap, matrix, paint);
            }
            canvas.restore();
        }
        printFps(canvas);
    }

    /**
     * One visual level: index orders levels for the scale-in check, and the scale and alpha pairs
     * bound the pulse.
     */
    private class LightFrame {
        public int index;
        float startScale;
        float endScale;
        int startAlpha;
        int endAlpha;
        Bitmap bitmap;

        LightFrame(int index, float startScale, float endScale, int startAlpha, int endAlpha, Bitmap bitmap) {
            this.index = index;
            this.startScale = startScale;
            this.endScale = endScale;
            this.startAlpha = startAlpha;
            this.endAlpha = endAlpha;
            this.bitmap = bitmap;
        }
    }
}
