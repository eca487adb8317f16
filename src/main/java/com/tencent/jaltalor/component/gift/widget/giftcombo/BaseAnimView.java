/*
 * A View base class whose printFps(Canvas) hook has an empty body. Beyond that it adds only the
 * two constructors.
 */
package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 基础动画View，方便统一处理View的fps打印；
 */
public class BaseAnimView extends View {

    private Paint fpsPaint;

    private int fps = 0;
    private int frames = 0;
    private long lastFrameTime = 0;

    public BaseAnimView(Context context) {
        super(context);
    }

    public BaseAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty body, so calls to this hook draw nothing.
     */
    protected void printFps(Canvas canvas) {
    }

}
