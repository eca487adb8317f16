/*
 * Draws one dot per page of the attached ViewPager's adapter, with the dot at position in white
 * and the rest in translucent white. setupWithViewPager hooks a page listener that calls
 * setPosition on each selected page, and every change invalidates the view so onDraw repaints
 * using the pager's current page count.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots under the hero wall pager, one per page, the current page's dot lit. */
public class HeroWallIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int position;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int page) {
            setPosition(page);
        }
    };

    public HeroWallIndicator(Context context) {
        this(context, null);
    }

    public HeroWallIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        // Detach from the previous pager first, or its page changes would keep moving these dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            position = pager.getCurrentItem();
        }
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager or no adapter the count is 0 and nothing is drawn.
        int count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        if (count == 0) {
            return;
        }
        // The radius is half the height, capped at 3dp: density 2 and height 40 give min(20, 6) =
        // 6px, so dot centres sit 24px apart.
        float radius = Math.min(getHeight() / 2f, 3 * getResources().getDisplayMetrics().density);
        float gap = radius * 4;
        // Centres the row of dots: width 200 with 5 dots gives (200 - 96) / 2 = 52, so the centres
        // fall at 52, 76, 100, 124 and 148.
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(startX + gap * i, getHeight() / 2f, radius, paint);
        }
    }
}
