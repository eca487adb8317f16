// Stand-in for the maker's ImmersiveUtils: 1 when the status bar can be made translucent (API 19+), else 0.
package com.tencent.immersive.util;

import android.os.Build;

public final class ImmersiveUtils {
    private ImmersiveUtils() {
    }

    public static int getImmersiveMode() {
        return Build.VERSION.SDK_INT >= 19 ? 1 : 0;
    }
}
