/*
 * Draws a moving diagonal highlight over the image. A gradient shader is shifted each frame by a
 * repeating 0-to-3 animator and painted with SRC_ATOP, so it only shows where the image has
 * already drawn pixels. The shader is built at the first nonzero size. Drawing happens only while
 * ready is true, which the layout listener and startAnimation set and stopAnimation clears.
 * autoRun is read during construction, so calling setAutoRun later does not change whether the
 * shimmer starts by itself.
 */
package com.tencent.xadlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class LightImageView extends AppCompatImageView {

    private Paint paint;
    private Rect bounds;
    private Shader shader;
    private ValueAnimator shimmerAnimator;
    private Matrix shaderMatrix;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private float translateX = 0F;
    private float translateY = 0F;
    /**
     * True while the shimmer runs; it gates both drawing and the start and stop calls.
     */
    private boolean ready = false;
    private boolean autoRun = true;

    private RectF boundsF;

    public LightImageView(Context context) {
        super(context);
        initPaint();
    }

    public LightImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LightImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        bounds = new Rect();
        paint = new Paint();
        initAnimator();
    }

    private void initAnimator() {
        this.shimmerAnimator = ValueAnimator.ofFloat(0F, 3F);
        this.shimmerAnimator.setDuration(3000L);
        this.shimmerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // With v from 0 to 3, x = 4w*v - 2w runs from -2w to 10w and y = h*v from 0 to 3h;
                // for w = 100 that is -200 to 1000 px across 3 s.
                translateX = viewWidth * 4 * value - viewWidth * 2;
                translateY = viewHeight * value;
                if (shaderMatrix != null) {
                    shaderMatrix.setTranslate(translateX, translateY);
                }
                if (shader != null) {
                    shader.setLocalMatrix(shaderMatrix);
                }
                invalidate();
            }
        });
        if (autoRun) {
            shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // Waits for the first layout so the size and shader exist, removes itself so it fires
            // only once, then starts the endless shimmer.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    ready = true;
                    if (shimmerAnimator != null) {
                        shimmerAnimator.start();
                    }
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the shader exists. SRC_ATOP keeps the highlight to the image's
        // own pixels, inside 15 px rounded corners.
        if (ready && shaderMatrix != null) {
            canvas.drawRoundRect(boundsF, 15F, 15F, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is built only once, at the first nonzero width; later size changes keep the
        // original gradient.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            if (viewWidth > 0) {
                float width = (float) viewWidth;
                float height = viewHeight;
                int gradientColors[] = new int[]{0x00FFFFFF, 0x00FFFFFF, 0x73FFFEC9, 0x73FFFEC9, 0x00FFFFFF, 0x00FFFFFF};
                // The outer stops are fully transparent, so only the narrow middle band from 0.43
                // to 0.59 shows, running diagonally from (2.5w, 0) to (0, h).
                float gradientPositions[] = new float[]{0.2f, 0.42f, 0.43f, 0.59f, 0.6f, 1f};
                shader = new LinearGradient((int) (width * 2.5), 0, 0, height, gradientColors, gradientPositions,
                        Shader.TileMode.CLAMP);
                paint.setShader(shader);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

                shaderMatrix = new Matrix();
                // Starts the band two widths to the left, where none of it covers the view.
                shaderMatrix.setTranslate(-2 * viewWidth, viewHeight);
                shader.setLocalMatrix(shaderMatrix);
                bounds.set(0, 0, w, h);
                boundsF = new RectF(bounds);
            }
        }
    }

    /**
     * Stops the shimmer and removes the update listener, so it cannot move again after recycling.
     */
    public void recycle() {
        stopAnimation();
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator.removeAllUpdateListeners();
        }
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public void startAnimation() {
        // The ready check makes repeated calls harmless: only the first starts the animator.
        if (!ready && shimmerAnimator != null) {
            ready = true;
            shimmerAnimator.start();
        }
    }

    public void stopAnimation() {
        // Clears ready and redraws, so onDraw drops the highlight at once.
        if (ready && shimmerAnimator != null) {
            ready = false;
            shimmerAnimator.cancel();
            invalidate();
        }
    }
}
