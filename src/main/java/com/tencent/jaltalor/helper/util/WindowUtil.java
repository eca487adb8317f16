package com.tencent.jaltalor.helper.util;

import android.view.Window;
import android.view.WindowManager;

/**
 * Sets up a screen's window: with a translucent status bar the content is drawn under it. A null
 * window (none given) is left alone.
 */
public class WindowUtil {
    public static void initWindow(Window window, boolean translucentStatus) {
        if (window != null && translucentStatus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
