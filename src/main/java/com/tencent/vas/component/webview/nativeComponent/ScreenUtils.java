package com.tencent.vas.component.webview.nativeComponent;

import android.content.res.Resources;

/**
 * dp to pixel conversion on the device's display, for the sizes a page gives its native
 * components.
 */
class ScreenUtils {

    static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
