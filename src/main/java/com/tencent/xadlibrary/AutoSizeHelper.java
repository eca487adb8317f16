/*
 * Holds no auto-size state of its own: every getter and setter forwards to TextViewCompat on the
 * wrapped view. loadFromAttributes reads the view's styled attributes once and picks preset sizes,
 * a uniform range or nothing, while setTextSize changes the raw size only when the view reports
 * auto-size off.
 */
package com.tencent.xadlibrary;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.lang.reflect.Method;

/**
 * The auto-size settings of an AppCompat text view, kept by the view's own auto-size support
 * (TextViewCompat): the attributes it is built with, the uniform or preset configurations, and a
 * fixed text size that applies while auto-size is off.
 */
class AutoSizeHelper {
    private final TextView textView;

    AutoSizeHelper(TextView textView) {
        this.textView = textView;
    }

    /** Applies the autoSize* attributes of the view's layout or style. */
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            // A preset array wins over autoSizeTextType; 0 means the attribute is absent.
            int presetId = a.getResourceId(R.styleable.AppCompatTextView_autoSizePresetSizes, 0);
            if (presetId != 0) {
                TypedArray presets = textView.getResources().obtainTypedArray(presetId);
                int[] sizes = new int[presets.length()];
                for (int i = 0; i < sizes.length; i++) {
                    // Entries that are not dimensions come back as -1.
                    sizes[i] = presets.getDimensionPixelSize(i, -1);
                }
                presets.recycle();
                setAutoSizeTextTypeUniformWithPresetSizes(sizes, TypedValue.COMPLEX_UNIT_PX);
            } else if (a.getInt(R.styleable.AppCompatTextView_autoSizeTextType, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                    == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                // -1 marks an attribute that the style leaves unset.
                float min = a.getDimension(R.styleable.AppCompatTextView_autoSizeMinTextSize, -1f);
                float max = a.getDimension(R.styleable.AppCompatTextView_autoSizeMaxTextSize, -1f);
                float step = a.getDimension(R.styleable.AppCompatTextView_autoSizeStepGranularity, -1f);
                if (min < 0 || max < 0 || step < 0) {
                    // Applying the defaults first makes the getters below return the view's
                    // default min, max and step, so only the missing values are filled; for
                    // example, min 12px with max and step unset keeps 12 and takes the other two
                    // from the defaults.
                    setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    if (min < 0) min = getAutoSizeMinTextSize();
                    if (max < 0) max = getAutoSizeMaxTextSize();
                    if (step < 0) step = getAutoSizeStepGranularity();
                }
                // getDimension already yields pixels, hence COMPLEX_UNIT_PX; the casts drop any
                // fraction, so 12.7px becomes 12.
                setAutoSizeTextTypeUniformWithConfiguration((int) min, (int) max, (int) step, TypedValue.COMPLEX_UNIT_PX);
            }
        } finally {
            // Recycled in finally so the array is returned even when reading an attribute throws.
            a.recycle();
        }
    }

    int getAutoSizeMaxTextSize() {
        return TextViewCompat.getAutoSizeMaxTextSize(textView);
    }

    int getAutoSizeMinTextSize() {
        return TextViewCompat.getAutoSizeMinTextSize(textView);
    }

    int getAutoSizeStepGranularity() {
        return TextViewCompat.getAutoSizeStepGranularity(textView);
    }

    int[] getAutoSizeTextAvailableSizes() {
        return TextViewCompat.getAutoSizeTextAvailableSizes(textView);
    }

    int getAutoSizeTextType() {
        return TextViewCompat.getAutoSizeTextType(textView);
    }

    /** The view's own onLayout has fitted the text to its new bounds already. */
    void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** A fixed size, kept only while auto-size is off (before Android O; the view sets it itself from O). */
    void setTextSize(int unit, float size) {
        // While auto-size is on, the view picks its own size, so a fixed one is ignored.
        if (getAutoSizeTextType() != TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            return;
        }
        float px = TypedValue.applyDimension(unit, size, textView.getResources().getDisplayMetrics());
        // The pixel size is unchanged, so there is nothing to do and no relayout is requested.
        if (px == textView.getPaint().getTextSize()) {
            return;
        }
        try {
            // Reached by reflection because setRawTextSize is not public on TextView.
            Method setRawTextSize = TextView.class.getDeclaredMethod("setRawTextSize", float.class);
            setRawTextSize.setAccessible(true);
            setRawTextSize.invoke(textView, px);
        } catch (Exception e) {
            // If reflection fails, the paint size is set directly, and layout and redraw are
            // requested by hand.
            textView.getPaint().setTextSize(px);
            textView.requestLayout();
            textView.invalidate();
        }
    }

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
                                                     int autoSizeStepGranularity, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMinTextSize,
                autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    void setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(textView, presetSizes, unit);
    }

    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeTextType);
    }
}
