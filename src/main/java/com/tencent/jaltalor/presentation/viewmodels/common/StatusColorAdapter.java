package com.tencent.jaltalor.presentation.viewmodels.common;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

/**
 * Colors the icons beside a status text (its compound drawables) in the status's color.
 */
public class StatusColorAdapter {
    @BindingAdapter("statusColor")
    public static void setStatusColor(TextView view, @ColorInt int color) {
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
