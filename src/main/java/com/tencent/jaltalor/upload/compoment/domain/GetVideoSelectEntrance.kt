package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.data.VideoSelectEntrance
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl

import io.a.ab

class GetVideoSelectEntrance  : Usecase<VideoSelectEntrance>() {

    override fun execute(): ab<VideoSelectEntrance> {
        // No input; the entrance data comes from UploadAndPublishRepositoryImpl with
        // applySchedulers applied.
        return UploadAndPublishRepositoryImpl.getVideoSelectEntrance().a(applySchedulers())
    }
}
