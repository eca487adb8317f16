// Stand-in for Weex's TextContentBoxMeasurement: measures a text component by laying its text out with a StaticLayout;
// createSpanned turns the text into the Spanned that is laid out.
package com.taobao.weex.layout.measurefunc;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.taobao.weex.layout.ContentBoxMeasurement;
import com.taobao.weex.ui.component.WXComponent;

public class TextContentBoxMeasurement extends ContentBoxMeasurement {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    protected String text = "";

    public TextContentBoxMeasurement(WXComponent component) {
        super(component);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    protected Spanned createSpanned(String text) {
        return new SpannableString(text);
    }

    @Override
    public void measureInternal(float width, float height, int widthMeasureMode, int heightMeasureMode) {
        Spanned spanned = createSpanned(text);
        int max = Float.isNaN(width) || width <= 0 ? Integer.MAX_VALUE / 2 : (int) width;
        int desired = (int) Math.ceil(Layout.getDesiredWidth(spanned, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(spanned, 0, spanned.length(), paint, Math.min(desired, max)).build();
        mMeasureWidth = layout.getWidth();
        mMeasureHeight = layout.getHeight();
    }

    /**
     * Empty here; Weex's own class reloads text and style before layout and lays the text out
     * again at the computed width after it.
     */
    @Override
    public void layoutBefore() {
    }

    @Override
    public void layoutAfter(float computedWidth, float computedHeight) {
    }
}
