/*
 * Reads the orientation from the context's current resource configuration, as
 * SystemUtils.getScreenOrientation does.
 */
package com.tencent.jaltalor.component.utils;

import android.content.Context;

public class ScreenUtils {
    /** Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
