package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Root frame of the global gift rank notice bar. */
public class GlobalRankContainerView extends FrameLayout {

    public GlobalRankContainerView(Context context) {
        super(context);
    }

    public GlobalRankContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
