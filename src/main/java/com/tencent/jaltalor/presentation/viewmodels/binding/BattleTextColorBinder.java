package com.tencent.jaltalor.presentation.viewmodels.binding;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

/**
 * Sets a text color that a battle layout binds. A colour of 0 (what a binding reads when its view model or field is
 * missing) leaves the layout's colour.
 */
public class BattleTextColorBinder {
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, @ColorInt int color) {
        if (color == 0) {
            return;
        }
        view.setTextColor(color);
    }
}
