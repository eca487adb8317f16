/*
 * Makes this ListView measure to the height of all its rows rather than the height its parent
 * offers.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 战列表
 */

public class BattleListView extends ListView {
    public BattleListView(Context context) {
        super(context);
    }

    public BattleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The AT_MOST spec uses the largest size that fits a MeasureSpec's 30 size bits, so every row
     * is measured.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 按最大高度测量，展开全部内容
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
