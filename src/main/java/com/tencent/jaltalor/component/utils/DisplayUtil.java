package com.tencent.jaltalor.component.utils;

import android.content.Context;

/**
 * Display unit conversions.
 */
public class DisplayUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
