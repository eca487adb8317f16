/*
 * Hands voice items to the shared video card delegate. It claims only items whose view type is the
 * voice item, and shows their images square and center-cropped.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

/**
 * 直播卡片
 */
class LiveIndexVoiceAdapterDelegate(adapterType: Int) : LiveIndexVideoBaseDelegate(adapterType) {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        val obj = items[position]
        // Items that are not ItemViewConfig are never claimed.
        return obj is ItemViewConfig && obj.viewType == ItemViewConfig.VIEW_TYPE_VOICE_ITEM
    }

    override fun getScaleType(): ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP

    override fun getAspectRatio(): VideoCardLayout.RationType = VideoCardLayout.RationType.RATION_1_1
}
