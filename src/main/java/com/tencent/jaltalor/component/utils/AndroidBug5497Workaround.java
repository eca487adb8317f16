package com.tencent.jaltalor.component.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android issue 5497: in a full-screen window adjustResize does not shrink the content when the
 * soft keyboard shows. While enabled, this sets the content's height to the visible part of the
 * window, so the keyboard no longer covers it; disabled, the content fills the window again.
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;
    private boolean mEnable;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (mEnable) {
                possiblyResizeChildOfContent();
            }
        }
    };

    public AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (!enable) {
            resetHeight();
        }
    }

    /** A new orientation changes the window, so the height is measured again on the next layout. */
    public void onConfigurationChanged(Configuration newConfig) {
        resetHeight();
    }

    private void resetHeight() {
        mUsableHeightPrevious = 0;
        if (mLayoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            mLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
