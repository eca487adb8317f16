package com.tencent.jaltalor.presentation.widget.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span drawn without underline, in its own colour when one is given (else the link
 * colour). Subclasses act in onClick; by itself a click does nothing.
 */
public class MyClickableSpan extends ClickableSpan {

    private final Integer mColor;

    public MyClickableSpan() {
        mColor = null;
    }

    public MyClickableSpan(int color) {
        mColor = color;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor != null ? mColor : ds.linkColor);
        ds.setUnderlineText(false);
    }
}
