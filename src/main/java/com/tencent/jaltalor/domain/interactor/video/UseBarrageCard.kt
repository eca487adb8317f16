/*
 * Asks the video repository to use the barrage card given by code and id, and emits the resulting
 * UseBarrageCardResult on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.UseBarrageCardResult
import com.tencent.jaltalor.domain.repository.IVideoRepository
import io.reactivex.Observable

class UseBarrageCard(private val repository: IVideoRepository, private val cardCode: String, private val cardId: Int)
    : Usecase<UseBarrageCardResult>(){

    override fun execute(): Observable<UseBarrageCardResult> {
        return repository.useBarrageCard(cardCode, cardId).compose(applySchedulers())
    }
}
