package com.tencent.jaltalor.component.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public class ViewUtils {

    /** Detaches the view from a former parent, so adding it to a new one does not throw. */
    public static void checkView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
