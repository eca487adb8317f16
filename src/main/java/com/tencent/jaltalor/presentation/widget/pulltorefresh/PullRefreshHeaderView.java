package com.tencent.jaltalor.presentation.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh header of the lists: the animated PtrRefreshHeader. Callers pass style 1,
 * the only style, which looks the same as the default.
 */
public class PullRefreshHeaderView extends PtrRefreshHeader {

    public PullRefreshHeaderView(Context context) {
        super(context);
    }

    public PullRefreshHeaderView(Context context, int style) {
        super(context);
    }

    public PullRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
