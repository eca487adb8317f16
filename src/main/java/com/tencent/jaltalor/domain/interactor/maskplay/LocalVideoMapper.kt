/*
 * Converts local video data into the mask-play response shape. It keeps the end flag and wraps
 * each local video in a MaskVideoDataItem with no download item; apply delegates to map so the
 * object can be passed to an RxJava map.
 */
package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import io.reactivex.functions.Function

internal object LocalVideoMapper : Function<LocalVideoData,MaskVideoDataRsp> {
    override fun apply(data: LocalVideoData): MaskVideoDataRsp {
        return map(data)
    }

    fun map(data:LocalVideoData):MaskVideoDataRsp{
        val isEnd = data.isEnd
        val maskDataList = data.localVideoList.map{ return@map MaskVideoDataItem(it,null)}
        return MaskVideoDataRsp(isEnd,maskDataList)
    }
}
