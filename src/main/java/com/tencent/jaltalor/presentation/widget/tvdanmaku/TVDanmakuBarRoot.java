/*
 * A FrameLayout for the danmaku bar whose measured width follows its content.
 */
package com.tencent.jaltalor.presentation.widget.tvdanmaku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TVDanmakuBarRoot extends FrameLayout {

    public TVDanmakuBarRoot(Context context) {
        super(context);
    }

    public TVDanmakuBarRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVDanmakuBarRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The size is kept but the width mode becomes UNSPECIFIED, so children measure without a
        // width limit and this layout takes the widest child's width plus padding. For example, a
        // bar given exactly 300 px with a 500 px child measures 500.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
