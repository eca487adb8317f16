package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.face.GiftFaceData

/**
 *  说明：礼物表情接口
 */
interface IGiftFace : IBaseGiftModule {
    /**
     * 添加表情消息
     *
     * @param faceData 表情消息 [GiftFaceData]
     */
    fun addFaceData(faceData: GiftFaceData)
}
