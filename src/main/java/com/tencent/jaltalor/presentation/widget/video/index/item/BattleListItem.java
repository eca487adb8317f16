package com.tencent.jaltalor.presentation.widget.video.index.item;

import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

/**
 * A row of a battle or accompany list: the row's view type and its data, read by the index
 * delegates like any other ItemViewConfig.
 */
public class BattleListItem extends ItemViewConfig {

    public BattleListItem(int viewType, Object data) {
        super(viewType, data);
    }
}
