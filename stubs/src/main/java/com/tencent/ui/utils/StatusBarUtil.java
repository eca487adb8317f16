// Stand-in for the maker's StatusBarUtil: 1 when the status bar can be made translucent (API 19+), else 0.
package com.tencent.ui.utils;

import android.os.Build;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static int getStatusBarType() {
        return Build.VERSION.SDK_INT >= 19 ? 1 : 0;
    }
}
