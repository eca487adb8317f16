package com.tencent.jaltalor.component.anchorpk.util;

import android.content.Context;

/**
 * dp to px for the PK views, as component.utils.DensityUtil converts.
 */
public class DensityUtil {
    public static float dp2px(Context context, float dp) {
        return com.tencent.jaltalor.component.utils.DensityUtil.dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        return com.tencent.jaltalor.component.utils.DensityUtil.dp2pxInt(context, dp);
    }
}
