package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The gift rain: copies of the gift image are thrown up from a point and fall back under gravity,
 * fading out at the end. The rain type (1 to 4) sets how many are thrown.
 */
public class AnimProjectileView extends BaseAnimView {
    private static final long DURATION = 1500;
    private static final int COUNT_PER_TYPE = 6;
    private static final float SIZE_DP = 28f;
    /** Gravity in px per second squared, per dp of density. */
    private static final float GRAVITY_DP = 900f;

    private static class Projectile {
        float vx;
        float vy;
        float rotateSpeed;
    }

    private final List<Projectile> projectiles = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    private Bitmap bitmap;
    private float startX;
    private float startY;
    private float progress;

    public AnimProjectileView(Context context) {
        super(context);
    }

    /** Throws the rain of the type from (x, y) in this view; a null bitmap throws nothing. */
    public void start(int x, int y, int type, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || type <= 0) {
            return;
        }
        destroy();
        this.bitmap = bitmap;
        startX = x;
        startY = y;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < type * COUNT_PER_TYPE; i++) {
            Projectile p = new Projectile();
            // Upward cone of 120 degrees around the vertical.
            double angle = Math.toRadians(-150 + random.nextFloat() * 120);
            float speed = (300 + random.nextFloat() * 400) * density;
            p.vx = (float) (Math.cos(angle) * speed);
            p.vy = (float) (Math.sin(angle) * speed);
            p.rotateSpeed = (random.nextFloat() - 0.5f) * 720;
            projectiles.add(p);
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the rain and drops the image. */
    public void destroy() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        projectiles.clear();
        bitmap = null;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bmp = bitmap;
        if (bmp == null || bmp.isRecycled() || projectiles.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float half = SIZE_DP * density / 2;
        float t = progress * DURATION / 1000f;
        float gravity = GRAVITY_DP * density;
        // Fully visible for the first 70 percent, then fading to nothing.
        paint.setAlpha(progress < 0.7f ? 255 : (int) (255 * (1 - progress) / 0.3f));
        for (Projectile p : projectiles) {
            float x = startX + p.vx * t;
            float y = startY + p.vy * t + gravity * t * t / 2;
            rect.set(x - half, y - half, x + half, y + half);
            canvas.save();
            canvas.rotate(p.rotateSpeed * t, x, y);
            canvas.drawBitmap(bmp, null, rect, paint);
            canvas.restore();
        }
        printFps(canvas);
    }
}
