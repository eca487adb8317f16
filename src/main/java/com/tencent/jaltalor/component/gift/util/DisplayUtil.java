package com.tencent.jaltalor.component.gift.util;

import android.content.Context;

import com.tencent.jaltalor.component.utils.DensityUtil;

public class DisplayUtil {
    /** dp to whole pixels with the display density. */
    public static int dip2px(Context context, float dp) {
        return DensityUtil.dp2pxInt(context, dp);
    }
}
