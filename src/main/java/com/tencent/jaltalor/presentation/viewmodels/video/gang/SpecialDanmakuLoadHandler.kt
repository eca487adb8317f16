/*
 * Receives each loaded danmaku batch and keeps only special kinds that pass the view model's
 * shared filter. The survivors go into the landscape special container in a single call.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.gang

import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper

internal class SpecialDanmakuLoadHandler(private val factory: SpecialDanmakuListenerFactory) : DanmakuLoadListener {
    override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
        val videoDanmakus = detail.videoDanmakus
        val filterDanmaku = ArrayList<VideoDanmaku>()
        for (videoDanmaku in videoDanmakus) {
            var isNeedAdd = false
            // Only hover, headline, noble enter-or-open and sale danmaku are checked. All other
            // kinds are dropped without consulting the filter.
            if (videoDanmaku.isHoverDanmakuToShow
                || videoDanmaku.isHeadlineDanmaku || videoDanmaku.isNobleEnterRoomOrNobleOpenDanmaku
                || videoDanmaku.isSaleDanmaku
            ) {
                // The parser argument is null when the container has no singleDanmaku.
                isNeedAdd = factory.getViewModel().danmakuFilter.commonFilterCheck(
                    videoDanmaku,
                    factory.getViewModel().landscapeSpecialDanmakuContainer.singleDanmaku?.liveDanmakuParser
                )
            }
            if (isNeedAdd) {
                filterDanmaku.add(videoDanmaku)
            }
        }
        // Empty results skip the container call entirely.
        if (filterDanmaku.isNotEmpty()) {
            factory.getViewModel().landscapeSpecialDanmakuContainer.addDanmakus(filterDanmaku)
        }

    }

    /**
     * The container's elements helper is assigned in launchSpecialDanmaku, so this callback
     * ignores the value it is given.
     */
    override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {
        //do nothing

    }

}
