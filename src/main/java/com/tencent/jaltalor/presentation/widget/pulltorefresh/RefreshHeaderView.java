package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh header of the lists: the animated PtrRefreshHeader. Callers pass style 1,
 * the only style, which looks the same as the default.
 */
public class RefreshHeaderView extends PtrRefreshHeader {

    public RefreshHeaderView(Context context) {
        super(context);
    }

    public RefreshHeaderView(Context context, int style) {
        super(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
