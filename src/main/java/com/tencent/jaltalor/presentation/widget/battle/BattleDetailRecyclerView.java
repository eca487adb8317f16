/*
 * Makes this RecyclerView measure to the full height of its content instead of the height its
 * parent offers, so every item is laid out at once.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 战斗详情页面recyclerview
 */

public class BattleDetailRecyclerView extends RecyclerView {

    public BattleDetailRecyclerView(Context context) {
        super(context);
    }

    public BattleDetailRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a MeasureSpec,
     * so it keeps the mode bits intact while allowing any content height.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 按最大高度测量，展开全部内容
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
