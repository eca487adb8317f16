/*
 * Fetches local media of the given type, default 0, from UploadAndPublishRepositoryImpl and
 * returns the list ungrouped after applySchedulers.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl

import io.reactivex.Observable

class GetLocalMedias(var type:Int = 0) : Usecase<List<MediaDataInterface>>() {
    override fun execute(): Observable<List<MediaDataInterface>> {
        return UploadAndPublishRepositoryImpl.getLocalMedia(type).compose(applySchedulers())
    }
}
