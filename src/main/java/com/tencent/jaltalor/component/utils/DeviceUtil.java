package com.tencent.jaltalor.component.utils;

import android.content.Context;

import com.tencent.jaltalor.R;

/**
 * Device and screen measures.
 */
public class DeviceUtil {

    /** The height of the app's title bar in pixels. */
    public static float getTitleBarHeight(Context context) {
        return context.getResources().getDimension(R.dimen.title_bar_height);
    }
}
