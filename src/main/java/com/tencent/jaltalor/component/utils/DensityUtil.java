/*
 * Converts between dp and px by multiplying or dividing by the density of the context's display
 * metrics; dpToPx, dpToPxInt and dip2px only delegate.
 */
package com.tencent.jaltalor.component.utils;

import android.content.Context;

/**
 * Converts between dp and px with the display density of the given context.
 */
public class DensityUtil {
    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return dp * density(context);
    }

    public static int dp2pxInt(Context context, float dp) {
        // Rounds half up: 10.5dp at density 1.5 gives 15.75px, which becomes 16.
        return Math.round(dp2px(context, dp));
    }

    public static float dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dp2pxInt(context, dp);
    }

    public static float dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float px2dp(Context context, float px) {
        // The result is not rounded: 48px at density 3 gives 16.0dp.
        return px / density(context);
    }
}
