/*
 * Runs a picture-state upload as a use case: execute delegates to the repository singleton, then
 * composes the base class's applySchedulers onto its Observable.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.wns.Usecase

import io.reactivex.Observable

class UploadPicState(var uploadPicStateInfo:UploadPicStateInfo):Usecase<String>(){
    override fun execute(): Observable<String> {
        return UploadAndPublishRepositoryImpl.uploadPicState(uploadPicStateInfo)
                .compose(applySchedulers())
    }
}
