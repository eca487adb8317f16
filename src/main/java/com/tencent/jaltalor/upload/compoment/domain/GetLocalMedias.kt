package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl

import io.a.ab

class GetLocalMedias(var type:Int = 0) : Usecase<List<MediaDataInterface>>() {
    override fun execute(): ab<List<MediaDataInterface>> {
        // type defaults to 0 and is passed unchanged to getLocalMedia; no grouping happens here.
        return UploadAndPublishRepositoryImpl.getLocalMedia(type).a(applySchedulers())
    }
}
