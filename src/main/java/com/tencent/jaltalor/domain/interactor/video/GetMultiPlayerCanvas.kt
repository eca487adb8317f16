/*
 * Fetches multi-player mix canvas info by passing the request object, stored as rep, to the
 * MultiPlayerLinkedRepository object and applying the schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoReq
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoRsp
import com.tencent.jaltalor.data.repository.MultiPlayerLinkedRepository

import io.reactivex.Observable

class GetMultiPlayerCanvas(private val rep: GetMultiMixCanvasInfoReq) : Usecase<GetMultiMixCanvasInfoRsp>(){
    override fun execute(): Observable<GetMultiMixCanvasInfoRsp> {
        return MultiPlayerLinkedRepository.getMultiPlayerCanvas(rep).compose(applySchedulers())
    }

}
