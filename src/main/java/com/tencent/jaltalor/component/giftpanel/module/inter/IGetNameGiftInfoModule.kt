package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback

/**
 * 获取用膜礼物才有的信息
 */
interface IGetNameGiftInfoModule : IBaseModule {
    /**
     *获取用膜礼物信息
     * @param anchorId 主播id
     * @param callback 请求结果回调
     */
    fun getNameGiftInfo(giftId: Int, anchorId: Long, callback: IRequestCallback)
}
