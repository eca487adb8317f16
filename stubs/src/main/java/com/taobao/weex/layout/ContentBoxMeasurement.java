// Stand-in for Weex's ContentBoxMeasurement: measures a component's content for layout.
package com.taobao.weex.layout;

import com.taobao.weex.ui.component.WXComponent;

public abstract class ContentBoxMeasurement {
    protected WXComponent mComponent;
    protected float mMeasureWidth;
    protected float mMeasureHeight;

    public ContentBoxMeasurement() {
    }

    public ContentBoxMeasurement(WXComponent component) {
        mComponent = component;
    }

    /** Measures and returns the size (width, height) for the given limits. */
    public final float[] measure(float width, float height, int widthMeasureMode, int heightMeasureMode) {
        measureInternal(width, height, widthMeasureMode, heightMeasureMode);
        return new float[]{mMeasureWidth, mMeasureHeight};
    }

    public abstract void measureInternal(float width, float height, int widthMeasureMode, int heightMeasureMode);

    public abstract void layoutBefore();

    public abstract void layoutAfter(float computedWidth, float computedHeight);
}
