/*
 * Supplies a video card for rows of type VIEW_TYPE_GAME_BIG, drawn square (1:1) with center-crop
 * scaling. Everything else comes from LiveIndexVideoBaseDelegate, and only the aspect ratio sets
 * it apart from the game-small card.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

class LiveIndexGoddessVideoDelegate(adapterType: Int) : LiveIndexVideoBaseDelegate(adapterType) {
    override fun getAspectRatio(): VideoCardLayout.RationType {
        return VideoCardLayout.RationType.RATION_1_1
    }

    override fun getScaleType(): ScalingUtils.ScaleType {
        return ScalingUtils.ScaleType.CENTER_CROP
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // items[position] throws when position is outside the list.
        return (items[position] as? ItemViewConfig)?.viewType == ItemViewConfig.VIEW_TYPE_GAME_BIG
    }
}
