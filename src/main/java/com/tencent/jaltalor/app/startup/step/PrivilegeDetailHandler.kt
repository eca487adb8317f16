/*
 * Serves as the success consumer for the privilege-detail load. Like BadgeDetailHandler, it reads
 * the GetPrivilegeDetail cache after each result.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail
import io.reactivex.functions.Consumer

object PrivilegeDetailHandler : Consumer<PrivilegeDetail?> {
    override fun accept(it: PrivilegeDetail?) {
        handlePrivilegeDetail(it)
    }

    /**
     * The emitted detail is not read, and the value returned by the cache lookup is not stored.
     */
    private fun handlePrivilegeDetail(it: PrivilegeDetail?) {
        //初始化之后取缓存
        GetPrivilegeDetail.getPrivilegeDetailCache()
    }
}
