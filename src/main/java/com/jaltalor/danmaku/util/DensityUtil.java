package com.jaltalor.danmaku.util;

import android.content.Context;

/**
 * dp to pixel conversion on the display of a context.
 */
public class DensityUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2pxInt(Context context, float dp) {
        return (int) (dp2px(context, dp) + 0.5f);
    }
}
