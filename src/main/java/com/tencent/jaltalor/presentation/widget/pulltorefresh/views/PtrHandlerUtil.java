package com.tencent.jaltalor.presentation.widget.pulltorefresh.views;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Checks shared by the pull-to-refresh handlers of the lists.
 */
public class PtrHandlerUtil {

    /**
     * @return true when content is scrolled to its top, so that a pull starts a refresh
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
