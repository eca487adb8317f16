package com.tencent.jaltalor.giftbanner.widget.giftcombo;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its text at a size given in pixels (a float, unlike AbsoluteSizeSpan).
 */
public class TextSizeSpan extends MetricAffectingSpan {
    private final float mSizePx;

    public TextSizeSpan(float sizePx) {
        mSizePx = sizePx;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(mSizePx);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(mSizePx);
    }
}
