package com.tencent.hybrid.utils;

import android.content.Context;

/**
 * dp to pixel conversion on the display of a context.
 */
public class DisplayUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * getDensity(context) + 0.5f);
    }
}
