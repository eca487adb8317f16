/*
 * Requests an upload signature string from UploadAndPublishRepositoryImpl with the given token and
 * randStr, passing the result through applySchedulers.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl

import io.reactivex.Observable

class GetUploadSignature(private val token:String = "" ,private val randStr:String = "") : Usecase<String>() {
    override fun execute(): Observable<String> {
        return UploadAndPublishRepositoryImpl.getUploadSignature(token ,randStr).compose(applySchedulers())
    }
}
