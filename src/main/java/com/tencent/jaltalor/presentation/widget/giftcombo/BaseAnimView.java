/*
 * Base view that, in debug builds only, lets subclasses draw a red frames-per-second counter in
 * the top-left corner of their canvas.
 */
package com.tencent.jaltalor.presentation.widget.giftcombo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.jaltalor.app.AppSetting;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseAnimView extends View {

    public BaseAnimView(Context context) {
        super(context);
    }

    public BaseAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAnimView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Paint fpsPaint;
    private int fps = 0;
    private int frames = 0;
    private long lastFrameTime = 0;

    /**
     * Call once per drawn frame: each call counts one frame, and once more than 1000 ms have
     * passed since the last reset, that count becomes the shown value. For example, 57 calls
     * within the window show "57fps" until the next reset. The paint is created on first use.
     */
    protected void printFps(Canvas canvas) {
        if (AppSetting.isDebugVersion) {
            long currTime = SystemClock.uptimeMillis();
            if(currTime - lastFrameTime > 1000) {
                fps = frames;
                frames = 0;
                lastFrameTime = currTime;
            }
            frames++;

            if (fpsPaint == null) {
                fpsPaint = new Paint();
                fpsPaint.setColor(Color.RED);
                fpsPaint.setTextSize(24.0F);
            }

            canvas.drawText(fps + "fps", 10, 24, fpsPaint);
        }
    }
}
