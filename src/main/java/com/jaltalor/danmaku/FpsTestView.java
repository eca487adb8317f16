package com.jaltalor.danmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.jaltalor.danmaku.util.QGLog;

/**
 * <p>每次绘制后都强制重绘</p>
 */
public class FpsTestView extends View {

    /**
     * Redraws itself without end to exercise the frame rate, changing the fill colour on every
     * draw and logging each draw.
     */
    private static final String TAG = "FpsTestView";
    long count = 0;
    int color = Color.BLACK;

    public FpsTestView(Context context) {
        super(context);
        init();
    }

    public FpsTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {

        QGLog.i(TAG, "...onDraw...");
        super.onDraw(canvas);
        // Each frame adds (count mod 256) shifted into the red byte, for example 0x010000 on the
        // second frame, so the colour keeps changing and the frames can be told apart.
        color += (count++ % 256) << 16;
        canvas.drawColor(color);
        //重绘
        invalidate();
    }
}
