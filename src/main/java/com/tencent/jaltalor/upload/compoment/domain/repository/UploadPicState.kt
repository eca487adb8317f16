package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.wns.Usecase

import io.a.ab

class UploadPicState(var uploadPicStateInfo:UploadPicStateInfo):Usecase<String>(){
    /**
     * Reads uploadPicStateInfo when execute runs, so reassigning it changes later calls.
     */
    override fun execute(): ab<String> {
        return UploadAndPublishRepositoryImpl.uploadPicState(uploadPicStateInfo)
                .a(applySchedulers())
    }
}
