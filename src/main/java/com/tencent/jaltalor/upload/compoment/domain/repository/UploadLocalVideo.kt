/*
 * Wraps one video registration as a Usecase, holding its arguments as mutable fields.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.wns.Usecase

import io.reactivex.Observable

class UploadLocalVideo constructor(var anchorId: Long, var mVid: String, var mCoverUrl: String,
                                   var mTitle: String, var mAppid: String, var mTagList: ArrayList<Int>,
                                   var mAlbumList: ArrayList<Long>?, var communityId: Long? = null)
    : Usecase<String>() {
    override fun execute(): Observable<String> {
        // Arguments are read when execute runs, so later field changes apply; applySchedulers sets
        // the threading.
        return UploadAndPublishRepositoryImpl.uploadLocalVideo(mVid, mCoverUrl, mTitle, mAppid, mTagList, mAlbumList,anchorId,communityId).compose(applySchedulers())
    }
}
