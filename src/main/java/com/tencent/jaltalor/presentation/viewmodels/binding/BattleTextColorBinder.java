package com.tencent.jaltalor.presentation.viewmodels.binding;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

/**
 * Sets a text color that a battle layout binds.
 */
public class BattleTextColorBinder {
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, @ColorInt int color) {
        view.setTextColor(color);
    }
}
