/*
 * Serves as the success consumer for the badge-detail load started in DanmakuStep; on each result
 * it reads the badge-detail cache through GetBadgeDetail.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetBadgeDetail
import io.reactivex.functions.Consumer

object BadgeDetailHandler : Consumer<BadgeDetail?> {
    override fun accept(it: BadgeDetail?) {
        handleBadgeDetail(it)
    }

    /**
     * The emitted detail is not read here; only the cache lookup runs.
     */
    private fun handleBadgeDetail(it: BadgeDetail?) {
        //初始化成功之后取缓存
        GetBadgeDetail.getBadgeDetailCache()
    }
}
