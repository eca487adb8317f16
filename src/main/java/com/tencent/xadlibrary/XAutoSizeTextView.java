/*
 * A text view that keeps its own auto-size settings in an AutoSizeHelper, loading them from XML
 * attributes at construction and forwarding layout and, below Android O, text size changes to it.
 * The X-prefixed getters and setters pass straight through to the helper.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BuildCompat;

public class XAutoSizeTextView extends AppCompatTextView {

    /**
     * Assigned only after the superclass constructor returns, so any overridden method it calls
     * during construction sees null; hence the null checks in onLayout and setTextSize.
     */
    private AutoSizeHelper autoSizeHelper = new AutoSizeHelper(this);

    public XAutoSizeTextView(Context context) {
        // Chains to the three-argument constructor with no attributes and the platform
        // textViewStyle default style.
        this(context, null);
    }

    public XAutoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public XAutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoSizeHelper.loadFromAttributes(attrs,defStyleAttr);
    }

    public int getXAutoSizeMaxTextSize() {

        return autoSizeHelper.getAutoSizeMaxTextSize();
    }

    public int getXAutoSizeMinTextSize() {
        return autoSizeHelper.getAutoSizeMinTextSize();
    }

    public int getXAutoSizeStepGranularity() {
        return autoSizeHelper.getAutoSizeStepGranularity();
    }

    public int[] getXAutoSizeTextAvailableSizes() {
        return autoSizeHelper.getAutoSizeTextAvailableSizes();
    }

    public int getXAutoSizeTextType() {
        return autoSizeHelper.getAutoSizeTextType();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoSizeHelper != null) {
            // The helper gets the new bounds after the superclass has laid the text out.
            autoSizeHelper.onLayout(changed,left,top,right,bottom);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // From Android O the platform text size path is used; before it the call goes only to the
        // helper and super.setTextSize is not called.
        if (BuildCompat.isAtLeastO()) {
            super.setTextSize(unit, size);
        } else if (autoSizeHelper != null) {
            autoSizeHelper.setTextSize(unit,size);
        }

    }

    public void setXAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize,
                                                            int autoSizeMaxTextSize,
                                                            int autoSizeStepGranularity, int unit) {
        autoSizeHelper.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize,autoSizeMaxTextSize,autoSizeStepGranularity,unit);
    }


    public void setXAutoSizeTextTypeUniformWithPresetSizes(@NonNull int[] presetSizes, int unit) {
        autoSizeHelper.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes,unit);
    }

    public void setXAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
        autoSizeHelper.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }

}
