package com.tencent.intervideo.nowproxy.widget;

import android.content.Context;

/**
 * dp to pixel conversion for the loading views.
 */
class ViewUtils {

    static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
