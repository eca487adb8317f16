/*
 * Chooses the button label for a distributed item, using resource strings read through
 * BaseApplication.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem

fun coverItemType(item: SSpaDistributeItem): String {
    return when(item.item_type){
        2 -> {
            // Subscribable items always get the detail label, even when is_h5 is also 1. Only
            // item_type 2 checks these flags; any other type gets the click-to-see label.
            if (item.distribute_info.support_subscribe == 1)
                return BaseApplication.getString(R.string.see_detail)
            if (item.distribute_info.is_h5 == 1)
                BaseApplication.getString(R.string.fans_match_game_begin_btn_ok)
            else
                BaseApplication.getString(R.string.download_soon)
        }
        else -> BaseApplication.getString(R.string.btn_click_to_see)
    }
}
