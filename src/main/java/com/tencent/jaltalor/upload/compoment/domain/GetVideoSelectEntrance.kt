/*
 * Takes no input and returns the VideoSelectEntrance observable from
 * UploadAndPublishRepositoryImpl.getVideoSelectEntrance, passed through applySchedulers.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.data.VideoSelectEntrance
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl

import io.reactivex.Observable

class GetVideoSelectEntrance  : Usecase<VideoSelectEntrance>() {

    override fun execute(): Observable<VideoSelectEntrance> {
        return UploadAndPublishRepositoryImpl.getVideoSelectEntrance().compose(applySchedulers())
    }
}
