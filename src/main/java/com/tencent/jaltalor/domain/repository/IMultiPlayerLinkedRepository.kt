/*
 * Declares a multi-player mix canvas info request, mapped one-to-one from a request model to a
 * response model.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoReq
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoRsp
import io.reactivex.Observable

interface IMultiPlayerLinkedRepository {
    fun getMultiPlayerCanvas(req : GetMultiMixCanvasInfoReq): Observable<GetMultiMixCanvasInfoRsp>
}
