/*
 * Requests recommended mask-play videos around vid from the repository, passing paging, type, ad
 * count and the recorded ad request list. updateParam changes vid and paging between calls, while
 * type and adNum stay fixed for the instance.
 */
package com.tencent.jaltalor.domain.interactor.maskplay

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.repository.AdVodEventRecorder
import com.tencent.jaltalor.data.repository.GetMaskPlayerRecommRepositoryImpl
import io.reactivex.Observable

class GetMaskPlayDataSet(var vid: String, var offset: Int, var num: Int, var type: Int, private val adNum : Int):
    Usecase<MaskVideoDataRsp>(){

    fun updateParam(vid: String,offset: Int,num: Int) {
        this.vid = vid
        this.offset = offset
        this.num = num
    }

    override fun execute(): Observable<MaskVideoDataRsp> {
        // The recorder's request list is copied into a new ArrayList at the moment execute is
        // called, so the request carries the entries present then.
        return GetMaskPlayerRecommRepositoryImpl.getMaskPlayerRecommData(vid, offset, num, type,
            ArrayList(AdVodEventRecorder.getReqList()), adNum).compose(applySchedulers())
    }
}
