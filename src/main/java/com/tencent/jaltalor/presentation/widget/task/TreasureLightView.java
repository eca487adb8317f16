/*
 * Draws a soft round glow: a circle filled by a radial gradient from a set colour at the centre to
 * transparent at the rim. onSizeChanged builds the gradient to fit the current size, and onDraw
 * paints the circle with it. showLight makes the view visible and fades it in over 300 ms.
 * hideLight cancels the fade and hides the view, and release cancels and drops the animator.
 */
package com.tencent.jaltalor.presentation.widget.task;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

/**
 * The glow behind a lit treasure box: a round light that fades in when shown.
 */
public class TreasureLightView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ObjectAnimator fadeIn;

    public TreasureLightView(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is half the shorter side, so the gradient reaches transparent exactly at the
        // edge of the circle that onDraw paints.
        float radius = Math.min(w, h) / 2f;
        // RadialGradient rejects a radius of zero or less, so the shader is only built once the
        // view has area.
        if (radius > 0) {
            paint.setShader(new RadialGradient(w / 2f, h / 2f, radius, Color.parseColor("#FFFFE27A"),
                    Color.TRANSPARENT, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }

    public void showLight() {
        cancelAnim();
        // Alpha is set to 0 before the view turns visible, so it never flashes at full strength
        // before the animator's first frame.
        setAlpha(0f);
        setVisibility(VISIBLE);
        fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(300);
        fadeIn.start();
    }

    public void hideLight() {
        cancelAnim();
        // Alpha stays wherever the cancelled fade stopped; the next showLight resets it to 0.
        setVisibility(INVISIBLE);
    }

    public boolean isAnimating() {
        // This is false once the fade ends or is cancelled, while isLightShown stays true until
        // hideLight.
        return fadeIn != null && fadeIn.isRunning();
    }

    public boolean isLightShown() {
        return getVisibility() == VISIBLE;
    }

    public void cancelAnim() {
        if (fadeIn != null) {
            fadeIn.cancel();
        }
    }

    public void release() {
        cancelAnim();
        fadeIn = null;
    }
}
