package com.tencent.hybrid.utils;

import android.content.Context;
import android.os.Build;

/**
 * Immersive (translucent status bar) support: 1 when the system can draw under the status bar.
 */
public class ImmersiveUtils {

    public static int isSupporImmersive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 1 : 0;
    }

    /**
     * The status bar's height in pixels, from the system dimension (0 when it has none).
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
