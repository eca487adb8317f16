/*
 * Serves as the success consumer for the noble-badge load. Instead of reading the emitted detail,
 * it logs the current size of the GetNobleBadgeDetail cache.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object NobleBadgeDetailHandler : Consumer<NobleBadgeDetail> {
    override fun accept(it: NobleBadgeDetail?) {
        handleNobleBadgeDetail(it)
    }

    private fun handleNobleBadgeDetail(it: NobleBadgeDetail?) {
        // The size comes from the cache lookup, not from the emitted value.
        GLog.i("DanmakuStep", "initNobleBadgeDetail success update size=${GetNobleBadgeDetail.getNobleBadgeDetailCache().size()}")
    }
}
